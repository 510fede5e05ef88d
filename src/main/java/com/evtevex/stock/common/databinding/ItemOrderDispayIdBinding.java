/*
 * Wraps the item_order_dispay_id layout: a FrameLayout root and one MaterialTextView with id
 * tv_item_order_display_id, reached through bind from either inflate overload.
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

public final class ItemOrderDispayIdBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvItemOrderDisplayId;

  private ItemOrderDispayIdBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvItemOrderDisplayId) {
    this.rootView = rootView;
    this.tvItemOrderDisplayId = tvItemOrderDisplayId;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispayIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root without layout parameters until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispayIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; an attachToParent of true calls addView on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_order_dispay_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispayIdBinding bind(@NonNull View rootView) {
    // Without this view, bind throws NullPointerException whose message names the
    // tv_item_order_display_id resource, and no holder is made.
    MaterialTextView tvItemOrderDisplayId = ViewBindings.findChildViewById(rootView, R.id.tv_item_order_display_id);
    if (tvItemOrderDisplayId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_order_display_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemOrderDispayIdBinding((FrameLayout) rootView, tvItemOrderDisplayId);
  }
}
