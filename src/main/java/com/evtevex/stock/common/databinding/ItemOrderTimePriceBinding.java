/*
 * Inflates or wraps the item_order_time_price layout and binds its two text views, the price and
 * the clock, under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves each
 * child by ID and either returns a holder with both references or throws, naming the first child
 * that is absent.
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

public final class ItemOrderTimePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvItemOrderTimePrice;

  @NonNull
  public final MaterialTextView tvItemOrderTimePriceClock;

  private ItemOrderTimePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvItemOrderTimePrice,
      @NonNull MaterialTextView tvItemOrderTimePriceClock) {
    this.rootView = rootView;
    this.tvItemOrderTimePrice = tvItemOrderTimePrice;
    this.tvItemOrderTimePriceClock = tvItemOrderTimePriceClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTimePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree whose root has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTimePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. Attaching is done with
    // addView, so bind gets this layout's root and not the parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_time_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTimePriceBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The price view is checked before the clock, so when both are missing the price ID is the
      // one reported.
      id = R.id.tv_item_order_time_price;
      MaterialTextView tvItemOrderTimePrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_order_time_price_clock;
      MaterialTextView tvItemOrderTimePriceClock = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderTimePriceClock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemOrderTimePriceBinding((ConstraintLayout) rootView, tvItemOrderTimePrice,
          tvItemOrderTimePriceClock);
    }
    // Uses the ID left in id by the failed lookup to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
