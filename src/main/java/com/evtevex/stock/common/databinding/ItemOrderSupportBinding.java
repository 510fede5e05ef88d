/*
 * Inflates the item_order_support layout, or wraps a copy of it that is already inflated, and
 * keeps typed references to its three text views and two divider views. Both inflate overloads
 * pass the new root to bind. bind looks up each child by ID and builds the holder only when all
 * five are found; otherwise it throws, naming the first missing ID. Callers then reach the views
 * through the public final fields and reach the LinearLayout root through getRoot.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Each reference is set once in the private constructor, which only bind calls, so every instance
 * has all five views set.
 */
public final class ItemOrderSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvItemOrderSupportCallClient;

  @NonNull
  public final MaterialTextView tvItemOrderSupportCallCourier;

  @NonNull
  public final MaterialTextView tvItemOrderSupportChat;

  @NonNull
  public final View viewItemOrderSupportDivBottom;

  @NonNull
  public final View viewItemOrderSupportDivTop;

  private ItemOrderSupportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvItemOrderSupportCallClient,
      @NonNull MaterialTextView tvItemOrderSupportCallCourier,
      @NonNull MaterialTextView tvItemOrderSupportChat,
      @NonNull View viewItemOrderSupportDivBottom, @NonNull View viewItemOrderSupportDivTop) {
    this.rootView = rootView;
    this.tvItemOrderSupportCallClient = tvItemOrderSupportCallClient;
    this.tvItemOrderSupportCallCourier = tvItemOrderSupportCallCourier;
    this.tvItemOrderSupportChat = tvItemOrderSupportChat;
    this.viewItemOrderSupportDivBottom = viewItemOrderSupportDivBottom;
    this.viewItemOrderSupportDivTop = viewItemOrderSupportDivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a given parent only supplies layout params.
    // The root is then added by hand, which lets bind receive this layout's root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_order_support, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSupportBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Children are checked in this fixed order. For example, if both the chat view and the
      // bottom divider are missing, only tv_item_order_support_chat is reported.
      id = R.id.tv_item_order_support_call_client;
      MaterialTextView tvItemOrderSupportCallClient = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderSupportCallClient == null) {
        break missingId;
      }

      id = R.id.tv_item_order_support_call_courier;
      MaterialTextView tvItemOrderSupportCallCourier = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderSupportCallCourier == null) {
        break missingId;
      }

      id = R.id.tv_item_order_support_chat;
      MaterialTextView tvItemOrderSupportChat = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderSupportChat == null) {
        break missingId;
      }

      id = R.id.view_item_order_support_div_bottom;
      View viewItemOrderSupportDivBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewItemOrderSupportDivBottom == null) {
        break missingId;
      }

      id = R.id.view_item_order_support_div_top;
      View viewItemOrderSupportDivTop = ViewBindings.findChildViewById(rootView, id);
      if (viewItemOrderSupportDivTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's top element to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new ItemOrderSupportBinding((LinearLayout) rootView, tvItemOrderSupportCallClient,
          tvItemOrderSupportCallCourier, tvItemOrderSupportChat, viewItemOrderSupportDivBottom,
          viewItemOrderSupportDivTop);
    }
    // id still holds the ID whose lookup failed, so its resource name identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
