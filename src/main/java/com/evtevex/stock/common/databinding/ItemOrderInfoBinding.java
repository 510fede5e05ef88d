/*
 * Binds the item_order_info layout, a FrameLayout root holding one MaterialTextView, to a holder.
 * Both inflate overloads delegate to bind, which requires that view.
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

public final class ItemOrderInfoBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id tv_item_order_time_price_clock, and non-null in every constructed holder since
   * bind throws otherwise.
   */
  @NonNull
  public final MaterialTextView tvItemOrderTimePriceClock;

  private ItemOrderInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvItemOrderTimePriceClock) {
    this.rootView = rootView;
    this.tvItemOrderTimePriceClock = tvItemOrderTimePriceClock;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // If this lookup returns null, the text appended to the exception message is the full resource
    // name of tv_item_order_time_price_clock.
    MaterialTextView tvItemOrderTimePriceClock = ViewBindings.findChildViewById(rootView, R.id.tv_item_order_time_price_clock);
    if (tvItemOrderTimePriceClock == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_order_time_price_clock);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root types other than FrameLayout throw ClassCastException.
    return new ItemOrderInfoBinding((FrameLayout) rootView, tvItemOrderTimePriceClock);
  }
}
