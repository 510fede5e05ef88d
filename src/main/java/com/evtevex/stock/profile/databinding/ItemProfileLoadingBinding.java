/*
 * Gives typed access to the item_profile_loading views: a ShimmerFrameLayout root holding three
 * plain Views, an icon and top and bottom lines. They are typed only as View, so callers get no
 * widget-specific API. inflate builds the tree and passes it to bind, and bind also takes an
 * existing tree. bind requires all three ids and throws at the first that is absent.
 */
package com.evtevex.stock.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.profile.R;
import com.evtevex.stock.ui.custom.ShimmerFrameLayout;

public final class ItemProfileLoadingBinding {
  private final ShimmerFrameLayout rootView;

  public final View viewProfileLoadingIcon;

  public final View viewProfileLoadingLineBottom;

  public final View viewProfileLoadingLineTop;

  private ItemProfileLoadingBinding(ShimmerFrameLayout rootView,
      View viewProfileLoadingIcon, View viewProfileLoadingLineBottom,
      View viewProfileLoadingLineTop) {
    this.rootView = rootView;
    this.viewProfileLoadingIcon = viewProfileLoadingIcon;
    this.viewProfileLoadingLineBottom = viewProfileLoadingLineBottom;
    this.viewProfileLoadingLineTop = viewProfileLoadingLineTop;
  }

  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the view is neither attached nor given parent layout params.
   */
  public static ItemProfileLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the view is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_profile_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileLoadingBinding bind(View rootView) {
    int id;
    // Lookups run icon, bottom line, then top line, each setting id first. For example, if only
    // view_profile_loading_line_top is absent, the first two succeed and the throw reports that
    // id.
    missingId: {
      id = R.id.view_profile_loading_icon;
      View viewProfileLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoadingIcon == null) {
        break missingId;
      }

      id = R.id.view_profile_loading_line_bottom;
      View viewProfileLoadingLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoadingLineBottom == null) {
        break missingId;
      }

      id = R.id.view_profile_loading_line_top;
      View viewProfileLoadingLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLoadingLineTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout.
      return new ItemProfileLoadingBinding((ShimmerFrameLayout) rootView, viewProfileLoadingIcon,
          viewProfileLoadingLineBottom, viewProfileLoadingLineTop);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
