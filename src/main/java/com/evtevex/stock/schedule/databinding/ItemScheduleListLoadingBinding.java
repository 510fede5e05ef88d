/*
 * View binding for the schedule list's loading placeholder row: it inflates a layout whose root is
 * a ShimmerFrameLayout and holds three placeholder views named top line, middle line and bottom.
 * inflate ends in bind, which looks up the three children as plain Views and wraps them with the
 * root. If a child is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.evtevex.stock.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.schedule.R;
import com.evtevex.stock.ui.custom.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemScheduleListLoadingBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so bind makes no widget-specific cast for these placeholders.
   */
  @NonNull
  public final View viewScheduleLoadingBottom;

  @NonNull
  public final View viewScheduleLoadingLineMiddle;

  @NonNull
  public final View viewScheduleLoadingLineTop;

  private ItemScheduleListLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View viewScheduleLoadingBottom, @NonNull View viewScheduleLoadingLineMiddle,
      @NonNull View viewScheduleLoadingLineTop) {
    this.rootView = rootView;
    this.viewScheduleLoadingBottom = viewScheduleLoadingBottom;
    this.viewScheduleLoadingLineMiddle = viewScheduleLoadingLineMiddle;
    this.viewScheduleLoadingLineTop = viewScheduleLoadingLineTop;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_list_loading, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleListLoadingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is bottom, middle, then top, so when several are missing, the bottom view's
      // id is the one reported.
      id = R.id.view_schedule_loading_bottom;
      View viewScheduleLoadingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleLoadingBottom == null) {
        break missingId;
      }

      id = R.id.view_schedule_loading_line_middle;
      View viewScheduleLoadingLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleLoadingLineMiddle == null) {
        break missingId;
      }

      id = R.id.view_schedule_loading_line_top;
      View viewScheduleLoadingLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleLoadingLineTop == null) {
        break missingId;
      }

      // Only the root is cast, and it throws ClassCastException if the layout's root is not a
      // ShimmerFrameLayout.
      return new ItemScheduleListLoadingBinding((ShimmerFrameLayout) rootView,
          viewScheduleLoadingBottom, viewScheduleLoadingLineMiddle, viewScheduleLoadingLineTop);
    }
    // id is whatever the failing lookup set. For example, with only the top line missing, it is
    // R.id.view_schedule_loading_line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
