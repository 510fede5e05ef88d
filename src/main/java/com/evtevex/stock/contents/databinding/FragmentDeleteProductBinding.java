/*
 * Wraps the views of the fragment_delete_product layout: a delete button, a cover image, four text
 * views and the scroll container. inflate() builds the view tree and hands it to bind(). bind()
 * looks up the six child views by id in a fixed order, stops at the first missing one and throws
 * NullPointerException naming it. The root itself serves as viewProductContainer, so it must be a
 * NestedScrollView.
 */
package com.evtevex.stock.contents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evtevex.stock.contents.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteProductBinding {
  @NonNull
  public final MaterialButton btnProductDelete;

  @NonNull
  public final ImageView ivProductDeleteCover;

  @NonNull
  public final MaterialTextView tvProductDeleteCount;

  @NonNull
  public final MaterialTextView tvProductDeleteOldCount;

  @NonNull
  public final MaterialTextView tvProductDeletePrice;

  @NonNull
  public final MaterialTextView tvProductDeleteTitle;

  @NonNull
  public final NestedScrollView viewProductContainer;

  /**
   * The same object as viewProductContainer, since bind() passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Private, so every instance passes through bind()'s null checks first.
   */
  private FragmentDeleteProductBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnProductDelete, @NonNull ImageView ivProductDeleteCover,
      @NonNull MaterialTextView tvProductDeleteCount,
      @NonNull MaterialTextView tvProductDeleteOldCount,
      @NonNull MaterialTextView tvProductDeletePrice, @NonNull MaterialTextView tvProductDeleteTitle,
      @NonNull NestedScrollView viewProductContainer) {
    this.rootView = rootView;
    this.btnProductDelete = btnProductDelete;
    this.ivProductDeleteCover = ivProductDeleteCover;
    this.tvProductDeleteCount = tvProductDeleteCount;
    this.tvProductDeleteOldCount = tvProductDeleteOldCount;
    this.tvProductDeletePrice = tvProductDeletePrice;
    this.tvProductDeleteTitle = tvProductDeleteTitle;
    this.viewProductContainer = viewProductContainer;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent to take layout params from, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself when asked, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this block with id set to the view just sought, which skips
    // the return below.
    missingId: {
      id = R.id.btn_product_delete;
      MaterialButton btnProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnProductDelete == null) {
        break missingId;
      }

      id = R.id.iv_product_delete_cover;
      ImageView ivProductDeleteCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDeleteCover == null) {
        break missingId;
      }

      id = R.id.tv_product_delete_count;
      MaterialTextView tvProductDeleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDeleteCount == null) {
        break missingId;
      }

      id = R.id.tv_product_delete_old_count;
      MaterialTextView tvProductDeleteOldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDeleteOldCount == null) {
        break missingId;
      }

      id = R.id.tv_product_delete_price;
      MaterialTextView tvProductDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDeletePrice == null) {
        break missingId;
      }

      id = R.id.tv_product_delete_title;
      MaterialTextView tvProductDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDeleteTitle == null) {
        break missingId;
      }

      // Not looked up: the container is the root itself, and the cast throws ClassCastException if
      // the layout root is another type.
      NestedScrollView viewProductContainer = (NestedScrollView) rootView;

      return new FragmentDeleteProductBinding((NestedScrollView) rootView, btnProductDelete,
          ivProductDeleteCover, tvProductDeleteCount, tvProductDeleteOldCount, tvProductDeletePrice,
          tvProductDeleteTitle, viewProductContainer);
    }
    // Only the break path reaches here. For example, if tv_product_delete_price is absent,
    // getResourceName turns that recorded id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
