/*
 * Inflates or wraps the shift-start layout and exposes its root FrameLayout and five child views
 * as final fields. Both inflate overloads end in bind, which finds each child by ID and calls the
 * private constructor only after every lookup succeeds, so an instance always holds every view. A
 * missing child stops binding with a NullPointerException that names that ID.
 */
package com.evtevex.stock.order.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evtevex.stock.order.list.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutShiftStartBinding {
  public final MaterialButton btnShiftStartReady;

  public final MaterialTextView tvShiftStartDescription;

  public final MaterialTextView tvShiftStartTime;

  public final MaterialTextView tvShiftStartTitle;

  public final FrameLayout viewShiftStartProgress;

  private LayoutShiftStartBinding(FrameLayout rootView,
      MaterialButton btnShiftStartReady, MaterialTextView tvShiftStartDescription,
      MaterialTextView tvShiftStartTime, MaterialTextView tvShiftStartTitle,
      FrameLayout viewShiftStartProgress) {
    this.rootView = rootView;
    this.btnShiftStartReady = btnShiftStartReady;
    this.tvShiftStartDescription = tvShiftStartDescription;
    this.tvShiftStartTime = tvShiftStartTime;
    this.tvShiftStartTitle = tvShiftStartTitle;
    this.viewShiftStartProgress = viewShiftStartProgress;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  private final FrameLayout rootView;

  public static LayoutShiftStartBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  public static LayoutShiftStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, because LayoutInflater returns the
    // parent rather than the layout's own root when asked to attach, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_shift_start, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutShiftStartBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // When a lookup fails, the break leaves id holding the ID that was not found, skips the
    // constructor and falls through to the error below.
    missingId: {
      id = R.id.btn_shift_start_ready;
      MaterialButton btnShiftStartReady = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShiftStartReady == null) {
        break missingId;
      }

      id = R.id.tv_shift_start_description;
      MaterialTextView tvShiftStartDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftStartDescription == null) {
        break missingId;
      }

      id = R.id.tv_shift_start_time;
      MaterialTextView tvShiftStartTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftStartTime == null) {
        break missingId;
      }

      id = R.id.tv_shift_start_title;
      MaterialTextView tvShiftStartTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShiftStartTitle == null) {
        break missingId;
      }

      id = R.id.view_shift_start_progress;
      FrameLayout viewShiftStartProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewShiftStartProgress == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutShiftStartBinding((FrameLayout) rootView, btnShiftStartReady,
          tvShiftStartDescription, tvShiftStartTime, tvShiftStartTitle, viewShiftStartProgress);
    }
    // Turns the numeric ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
