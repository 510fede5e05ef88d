/*
 * Binds one not-yet-accepted order card from R.layout.item_order_not_accepted: a start-collect
 * button plus the order id and time text views, under a MaterialCardView root. bind searches the
 * three ids in order and returns a holder, or throws a NullPointerException with the resource name
 * of the first id not found.
 */
package com.evtevex.stock.order.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevex.stock.order.list.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderNotAcceptedBinding {
  private final MaterialCardView rootView;

  /**
   * The button is the first lookup, so it is the id reported when several views are missing at
   * once.
   */
  public final MaterialButton btnItemOrderNotAcceptStartCollect;

  public final MaterialTextView tvItemOrderNotAcceptedId;

  public final MaterialTextView tvItemOrderNotAcceptedTime;

  private ItemOrderNotAcceptedBinding(MaterialCardView rootView,
      MaterialButton btnItemOrderNotAcceptStartCollect,
      MaterialTextView tvItemOrderNotAcceptedId,
      MaterialTextView tvItemOrderNotAcceptedTime) {
    this.rootView = rootView;
    this.btnItemOrderNotAcceptStartCollect = btnItemOrderNotAcceptStartCollect;
    this.tvItemOrderNotAcceptedId = tvItemOrderNotAcceptedId;
    this.tvItemOrderNotAcceptedTime = tvItemOrderNotAcceptedTime;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemOrderNotAcceptedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to shape layout params; attaching happens separately
   * below and fails with a NullPointerException if attachToParent is true but parent is null.
   */
  public static ItemOrderNotAcceptedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_not_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderNotAcceptedBinding bind(View rootView) {
    // Set before every search; after a break it still holds the failing id for the message.
    int id;
    missingId: {
      id = R.id.btn_item_order_not_accept_start_collect;
      MaterialButton btnItemOrderNotAcceptStartCollect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderNotAcceptStartCollect == null) {
        break missingId;
      }

      id = R.id.tv_item_order_not_accepted_id;
      MaterialTextView tvItemOrderNotAcceptedId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNotAcceptedId == null) {
        break missingId;
      }

      id = R.id.tv_item_order_not_accepted_time;
      MaterialTextView tvItemOrderNotAcceptedTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNotAcceptedTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a different root type throws ClassCastException here.
      return new ItemOrderNotAcceptedBinding((MaterialCardView) rootView,
          btnItemOrderNotAcceptStartCollect, tvItemOrderNotAcceptedId, tvItemOrderNotAcceptedTime);
    }
    // Reached only on a break; for example, a missing tv_item_order_not_accepted_time yields text
    // ending in id/tv_item_order_not_accepted_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
