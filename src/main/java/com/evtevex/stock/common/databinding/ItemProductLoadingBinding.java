/*
 * Inflates or wraps the item_product_loading layout, whose root is a ShimmerFrameLayout holding
 * three plain View placeholders: an icon, a top line and a bottom line. bind looks up each
 * placeholder by ID and builds the holder only if all three exist, so callers can rely on every
 * field being non-null.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.common.R;
import com.evtevex.stock.ui.custom.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemProductLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * These fields are typed as plain View, so no cast is applied when they are found and any widget
   * type with the matching ID is accepted.
   */
  @NonNull
  public final View viewProductLoadingIcon;

  @NonNull
  public final View viewProductLoadingLineBottom;

  @NonNull
  public final View viewProductLoadingLineTop;

  private ItemProductLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View viewProductLoadingIcon, @NonNull View viewProductLoadingLineBottom,
      @NonNull View viewProductLoadingLineTop) {
    this.rootView = rootView;
    this.viewProductLoadingIcon = viewProductLoadingIcon;
    this.viewProductLoadingLineBottom = viewProductLoadingLineBottom;
    this.viewProductLoadingLineTop = viewProductLoadingLineTop;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the ShimmerFrameLayout root itself. Attaching
    // happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Checked in the order icon, bottom line, top line. The bottom line comes before the top, so
      // if both lines are missing, view_product_loading_line_bottom is reported.
      id = R.id.view_product_loading_icon;
      View viewProductLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewProductLoadingIcon == null) {
        break missingId;
      }

      id = R.id.view_product_loading_line_bottom;
      View viewProductLoadingLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProductLoadingLineBottom == null) {
        break missingId;
      }

      id = R.id.view_product_loading_line_top;
      View viewProductLoadingLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewProductLoadingLineTop == null) {
        break missingId;
      }

      // Only the root is cast. It must be a ShimmerFrameLayout, or a ClassCastException is thrown.
      return new ItemProductLoadingBinding((ShimmerFrameLayout) rootView, viewProductLoadingIcon,
          viewProductLoadingLineBottom, viewProductLoadingLineTop);
    }
    // The resource name of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
