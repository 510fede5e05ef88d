/*
 * Binds the item_order_courier_info layout to a holder with a MaterialCardView root and one title
 * MaterialTextView. bind resolves the title by id and throws if it is absent; both inflate
 * overloads route through it.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.common.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderCourierInfoBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvItemOrderCourierInfo;

  @NonNull
  public final MaterialTextView tvItemOrderCourierInfoTitle;

  private ItemOrderCourierInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItemOrderCourierInfo,
      @NonNull MaterialTextView tvItemOrderCourierInfoTitle) {
    this.rootView = rootView;
    this.cvItemOrderCourierInfo = cvItemOrderCourierInfo;
    this.tvItemOrderCourierInfoTitle = tvItemOrderCourierInfoTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCourierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCourierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; the view is attached by addView below, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_courier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCourierInfoBinding bind(@NonNull View rootView) {
    // The card is the root itself, taken by cast rather than by id lookup, so a root of any other
    // type throws ClassCastException before the title is searched.
    MaterialCardView cvItemOrderCourierInfo = (MaterialCardView) rootView;

    MaterialTextView tvItemOrderCourierInfoTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_order_courier_info_title);
    if (tvItemOrderCourierInfoTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_order_courier_info_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the root and once as the card field.
    return new ItemOrderCourierInfoBinding((MaterialCardView) rootView, cvItemOrderCourierInfo,
        tvItemOrderCourierInfoTitle);
  }
}
