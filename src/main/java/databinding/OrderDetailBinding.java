package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import orderdetail.R;

/**
 * Binding for order_detail: toolbar, list, main action button, progress and the empty/error stub.
 */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOderDetailUpdate;

  @NonNull
  public final ProgressBar progressOrderDetail;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final EmptyView stateView;

  @NonNull
  public final MaterialToolbar toolbar;

  private OrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOderDetailUpdate, @NonNull ProgressBar progressOrderDetail,
      @NonNull RecyclerView rvOrderDetail, @NonNull EmptyView stateView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnOderDetailUpdate = btnOderDetailUpdate;
    this.progressOrderDetail = progressOrderDetail;
    this.rvOrderDetail = rvOrderDetail;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_oder_detail_update;
      MaterialButton btnOderDetailUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnOderDetailUpdate == null) {
        break missingId;
      }

      id = R.id.progress_order_detail;
      ProgressBar progressOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressOrderDetail == null) {
        break missingId;
      }

      id = R.id.rv_order_detail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.state_view;
      EmptyView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OrderDetailBinding((ConstraintLayout) rootView, btnOderDetailUpdate,
          progressOrderDetail, rvOrderDetail, stateView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
