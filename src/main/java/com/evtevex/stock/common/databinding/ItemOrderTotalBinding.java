/*
 * Inflates or wraps the item_order_total layout and holds references to its price, subtitle and
 * title text views under a ConstraintLayout root. Inflation always runs through bind, which finds
 * each child by ID in a fixed order. bind returns a filled holder, or throws a
 * NullPointerException carrying the resource name of the first ID it could not find. All
 * references are final, so a holder describes one view tree for its whole lifetime.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvItemOrderTotalPrice;

  @NonNull
  public final MaterialTextView tvItemOrderTotalSubtitle;

  @NonNull
  public final MaterialTextView tvItemOrderTotalTitle;

  private ItemOrderTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvItemOrderTotalPrice,
      @NonNull MaterialTextView tvItemOrderTotalSubtitle,
      @NonNull MaterialTextView tvItemOrderTotalTitle) {
    this.rootView = rootView;
    this.tvItemOrderTotalPrice = tvItemOrderTotalPrice;
    this.tvItemOrderTotalSubtitle = tvItemOrderTotalSubtitle;
    this.tvItemOrderTotalTitle = tvItemOrderTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind is handed this layout's root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTotalBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order price, subtitle, title. For example, with both subtitle and title
      // absent, the exception names tv_item_order_total_subtitle.
      id = R.id.tv_item_order_total_price;
      // Each cast assumes the view with this ID is a MaterialTextView. Another widget type with
      // this ID throws ClassCastException instead of the missing-view error.
      MaterialTextView tvItemOrderTotalPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_order_total_subtitle;
      MaterialTextView tvItemOrderTotalSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderTotalSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_order_total_title;
      MaterialTextView tvItemOrderTotalTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderTotalTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemOrderTotalBinding((ConstraintLayout) rootView, tvItemOrderTotalPrice,
          tvItemOrderTotalSubtitle, tvItemOrderTotalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
