/*
 * Binds one accepted order card. inflate builds R.layout.item_order_accepted and bind finds the
 * spacer, the courier, id, status and time text views and the divider, returning a holder whose
 * root is the MaterialCardView. Lookups run in a fixed order, and the first missing id ends
 * binding with a NullPointerException that names it.
 */
package com.evtevex.stock.order.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.evtevex.stock.order.list.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderAcceptedBinding {
  private final MaterialCardView rootView;

  public final Space spaceItemOrder;

  public final MaterialTextView tvItemOrderCourier;

  public final MaterialTextView tvItemOrderId;

  public final MaterialTextView tvItemOrderStatus;

  public final MaterialTextView tvItemOrderTime;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted with no cast.
   */
  public final View viewItemOrderDivide;

  private ItemOrderAcceptedBinding(MaterialCardView rootView,
      Space spaceItemOrder, MaterialTextView tvItemOrderCourier,
      MaterialTextView tvItemOrderId, MaterialTextView tvItemOrderStatus,
      MaterialTextView tvItemOrderTime, View viewItemOrderDivide) {
    this.rootView = rootView;
    this.spaceItemOrder = spaceItemOrder;
    this.tvItemOrderCourier = tvItemOrderCourier;
    this.tvItemOrderId = tvItemOrderId;
    this.tvItemOrderStatus = tvItemOrderStatus;
    this.tvItemOrderTime = tvItemOrderTime;
    this.viewItemOrderDivide = viewItemOrderDivide;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the card's root, so its layout_
   * attributes are not applied until it is added somewhere.
   */
  public static ItemOrderAcceptedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderAcceptedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout params suited to that
    // parent; the add happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderAcceptedBinding bind(View rootView) {
    // Tracks the id being searched; after a break it still holds the missing one for the error
    // message.
    int id;
    missingId: {
      // The spacer is checked first, so if it and a later view are both absent, only the spacer's
      // id is reported.
      id = R.id.space_item_order;
      Space spaceItemOrder = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceItemOrder == null) {
        break missingId;
      }

      id = R.id.tv_item_order_courier;
      MaterialTextView tvItemOrderCourier = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderCourier == null) {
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

      id = R.id.tv_item_order_time;
      MaterialTextView tvItemOrderTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderTime == null) {
        break missingId;
      }

      id = R.id.view_item_order_divide;
      View viewItemOrderDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewItemOrderDivide == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView without a check; a layout whose root is another type
      // fails here with ClassCastException.
      return new ItemOrderAcceptedBinding((MaterialCardView) rootView, spaceItemOrder,
          tvItemOrderCourier, tvItemOrderId, tvItemOrderStatus, tvItemOrderTime,
          viewItemOrderDivide);
    }
    // Reached only through a break; for example, a layout lacking tv_item_order_time gives a
    // message ending in id/tv_item_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
