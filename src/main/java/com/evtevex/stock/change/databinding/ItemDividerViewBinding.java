/*
 * Wraps the item_divider_view layout, which exposes no child views, so the binding holds only its
 * root. inflate inflates the layout, optionally adds it to a parent, and passes it to bind, which
 * checks only for null.
 */
package com.evtevex.stock.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.change.R;

public final class ItemDividerViewBinding {
  @NonNull
  private final View rootView;

  private ItemDividerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding happens below, and a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerViewBinding bind(@NonNull View rootView) {
    // With no child lookups and no cast, any non-null view binds, whatever layout it came from.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDividerViewBinding(rootView);
  }
}
