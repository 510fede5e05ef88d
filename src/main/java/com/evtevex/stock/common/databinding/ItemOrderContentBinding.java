/*
 * Binds the item_order_content layout, a MaterialCardView root holding a NoTouchRecyclerView and
 * three MaterialTextViews, to typed final fields. Callers either inflate through the overloads
 * here or hand an existing view to bind. In both paths bind resolves all four children in a fixed
 * order and fails on the first absent one, so field access on a holder needs no null checks.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.common.R;
import com.evtevex.stock.ui.NoTouchRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderContentBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NoTouchRecyclerView rvItemOrderContent;

  @NonNull
  public final MaterialTextView tvItemOrderContentCount;

  @NonNull
  public final MaterialTextView tvItemOrderContentPrice;

  @NonNull
  public final MaterialTextView tvItemOrderContentTitle;

  private ItemOrderContentBinding(@NonNull MaterialCardView rootView,
      @NonNull NoTouchRecyclerView rvItemOrderContent,
      @NonNull MaterialTextView tvItemOrderContentCount,
      @NonNull MaterialTextView tvItemOrderContentPrice,
      @NonNull MaterialTextView tvItemOrderContentTitle) {
    this.rootView = rootView;
    this.rvItemOrderContent = rvItemOrderContent;
    this.tvItemOrderContentCount = tvItemOrderContentCount;
    this.tvItemOrderContentPrice = tvItemOrderContentPrice;
    this.tvItemOrderContentTitle = tvItemOrderContentTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens only through addView afterwards, which
    // assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run recycler first, then count, price and title. With the recycler and count
      // present but price missing, id holds R.id.tv_item_order_content_price when the block is
      // left, and the title is never searched.
      id = R.id.rv_item_order_content;
      NoTouchRecyclerView rvItemOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (rvItemOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_item_order_content_count;
      MaterialTextView tvItemOrderContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderContentCount == null) {
        break missingId;
      }

      id = R.id.tv_item_order_content_price;
      MaterialTextView tvItemOrderContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderContentPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_order_content_title;
      MaterialTextView tvItemOrderContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderContentTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, as getRoot returns that type; anything else throws
      // ClassCastException here.
      return new ItemOrderContentBinding((MaterialCardView) rootView, rvItemOrderContent,
          tvItemOrderContentCount, tvItemOrderContentPrice, tvItemOrderContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
