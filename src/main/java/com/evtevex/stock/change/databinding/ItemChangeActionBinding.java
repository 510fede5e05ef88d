/*
 * Binds the item_change_action layout, whose root is its only view: a MaterialTextView exposed
 * both as the root and as tvActionTitle. inflate inflates the layout, optionally adds it to a
 * parent and passes the root to bind.
 */
package com.evtevex.stock.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.change.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemChangeActionBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvActionTitle;

  private ItemChangeActionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvActionTitle) {
    this.rootView = rootView;
    this.tvActionTitle = tvActionTitle;
  }

  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below, and a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_change_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeActionBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and title are the same object, so both fields point to one view; a root of any other
    // type fails the cast.
    MaterialTextView tvActionTitle = (MaterialTextView) rootView;

    return new ItemChangeActionBinding((MaterialTextView) rootView, tvActionTitle);
  }
}
