/*
 * Binds the status header row from R.layout.item_status_header, whose root is itself the title
 * text view. bind does no child lookup: it casts the root and stores it twice, as the root and as
 * tvItemStatusTitle.
 */
package com.evtevex.stock.order.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevex.stock.order.list.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemStatusHeaderBinding {
  private final MaterialTextView rootView;

  public final MaterialTextView tvItemStatusTitle;

  private ItemStatusHeaderBinding(MaterialTextView rootView,
      MaterialTextView tvItemStatusTitle) {
    this.rootView = rootView;
    this.tvItemStatusTitle = tvItemStatusTitle;
  }

  public MaterialTextView getRoot() {
    return rootView;
  }

  public static ItemStatusHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStatusHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStatusHeaderBinding bind(View rootView) {
    // With no child search there is no missing-id path, so a null root is rejected explicitly with
    // a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a MaterialTextView throws ClassCastException
    // here.
    MaterialTextView tvItemStatusTitle = (MaterialTextView) rootView;

    return new ItemStatusHeaderBinding((MaterialTextView) rootView, tvItemStatusTitle);
  }
}
