package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import orderdetail.R;

/**
 * Binding for item_order_sent_to_store: one title with a start icon.
 */
public final class SentToStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvSentToShopTitle;

  private SentToStoreBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvSentToShopTitle) {
    this.rootView = rootView;
    this.tvSentToShopTitle = tvSentToShopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentToStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_sent_to_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentToStoreBinding bind(@NonNull View rootView) {
    MaterialTextView tvSentToShopTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sent_to_shop_title);
    if (tvSentToShopTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_sent_to_shop_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SentToStoreBinding((FrameLayout) rootView, tvSentToShopTitle);
  }
}
