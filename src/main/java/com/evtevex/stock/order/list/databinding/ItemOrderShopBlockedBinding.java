/*
 * Binds the blocked-store row from R.layout.item_order_shop_blocked: an icon and a message text
 * view inside a ConstraintLayout root. bind finds both ids in order and returns a holder, or
 * throws a NullPointerException naming the first id missing.
 */
package com.evtevex.stock.order.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.stock.order.list.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderShopBlockedBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTime;

  public final MaterialTextView tvMessage;

  private ItemOrderShopBlockedBinding(ConstraintLayout rootView, ImageView ivTime,
      MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.tvMessage = tvMessage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOrderShopBlockedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderShopBlockedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching; the manual add below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_shop_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderShopBlockedBinding bind(View rootView) {
    // Holds the id being searched, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked; another root type throws
      // ClassCastException.
      return new ItemOrderShopBlockedBinding((ConstraintLayout) rootView, ivTime, tvMessage);
    }
    // Only a break reaches here; for example, a layout without tv_message gives a message ending
    // in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
