/*
 * Holds the typed reference to a history list hint row: a FrameLayout root and one text view.
 * inflate builds it from the hint layout and bind resolves the text view by id, throwing when it
 * is absent.
 */
package com.evtevex.stock.history.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.history.list.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemHistoryHintBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvItemHint;

  private ItemHistoryHintBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvItemHint) {
    this.rootView = rootView;
    this.tvItemHint = tvItemHint;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this row's root, not the parent; the parent only
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.item_history_hint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryHintBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_item_hint;
      MaterialTextView tvItemHint = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHint == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a different root type fails here with ClassCastException.
      return new ItemHistoryHintBinding((FrameLayout) rootView, tvItemHint);
    }
    // The message names the id of the missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
