/*
 * Gives typed access to the item_order_header layout, a FrameLayout root with one
 * MaterialTextView; every path to a holder passes through the presence check in bind.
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

public final class ItemOrderHeaderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvItemOrderHeader;

  private ItemOrderHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvItemOrderHeader) {
    this.rootView = rootView;
    this.tvItemOrderHeader = tvItemOrderHeader;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false leaves attaching to the explicit addView below,
    // which needs a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.item_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHeaderBinding bind(@NonNull View rootView) {
    // A missing header text view stops binding with NullPointerException carrying the resolved
    // resource name of tv_item_order_header.
    MaterialTextView tvItemOrderHeader = ViewBindings.findChildViewById(rootView, R.id.tv_item_order_header);
    if (tvItemOrderHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_order_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout, matching the return type of getRoot.
    return new ItemOrderHeaderBinding((FrameLayout) rootView, tvItemOrderHeader);
  }
}
