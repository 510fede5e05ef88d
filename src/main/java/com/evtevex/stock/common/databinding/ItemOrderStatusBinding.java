/*
 * Holds the item_order_status layout: a FrameLayout root and its single MaterialTextView, looked
 * up and checked by bind after either inflate overload.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderStatusBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvItemOrderStatus;

  private ItemOrderStatusBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvItemOrderStatus) {
    this.rootView = rootView;
    this.tvItemOrderStatus = tvItemOrderStatus;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is created without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attaching, when asked for, happens through addView on parent,
    // which then must be non-null.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // A null result ends binding with NullPointerException whose text carries the resource name of
    // tv_item_order_status.
    MaterialTextView tvItemOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_item_order_status);
    if (tvItemOrderStatus == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_order_status);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast requires a FrameLayout root, else it throws ClassCastException.
    return new ItemOrderStatusBinding((FrameLayout) rootView, tvItemOrderStatus);
  }
}
