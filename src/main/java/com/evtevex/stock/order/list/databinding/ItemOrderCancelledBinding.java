/*
 * Binds one cancelled order card from R.layout.item_order_cancelled: a cancel icon, a spacer, and
 * the order id and status text views under a MaterialCardView root. bind checks the four ids in
 * the written order and throws a NullPointerException naming the first one absent; otherwise it
 * returns a holder with fixed references.
 */
package com.evtevex.stock.order.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import com.evtevex.stock.order.list.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderCancelledBinding {
  private final MaterialCardView rootView;

  /**
   * Looked up first, so a card missing this icon is reported under iv_cancel even if other views
   * are also missing.
   */
  public final ImageView ivCancel;

  public final Space spaceItemOrder;

  public final MaterialTextView tvItemOrderId;

  public final MaterialTextView tvItemOrderStatus;

  private ItemOrderCancelledBinding(MaterialCardView rootView,
      ImageView ivCancel, Space spaceItemOrder,
      MaterialTextView tvItemOrderId, MaterialTextView tvItemOrderStatus) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.spaceItemOrder = spaceItemOrder;
    this.tvItemOrderId = tvItemOrderId;
    this.tvItemOrderStatus = tvItemOrderStatus;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemOrderCancelledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderCancelledBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so layout params fit that parent;
    // attachToParent true then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderCancelledBinding bind(View rootView) {
    // Assigned before each lookup so the failure path knows which id was not found.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.space_item_order;
      Space spaceItemOrder = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceItemOrder == null) {
        break missingId;
      }

      id = R.id.tv_item_order_id;
      MaterialTextView tvItemOrderId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderId == null) {
        break missingId;
      }

      id = R.id.tv_item_order_status;
      MaterialTextView tvItemOrderStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderStatus == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a MaterialCardView throws
      // ClassCastException instead of the missing-view error.
      return new ItemOrderCancelledBinding((MaterialCardView) rootView, ivCancel, spaceItemOrder,
          tvItemOrderId, tvItemOrderStatus);
    }
    // Only a break gets here; for example, a missing tv_item_order_status produces a message
    // ending in id/tv_item_order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
