/*
 * View binding for the item_reason layout, whose root is itself the MaterialTextView, so the root
 * and tvItemReasonTitle are the same view object. For that reason bind does no child lookup, only
 * a null check and a cast.
 */
package com.evtevex.stock.reason.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevex.stock.reason.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemReasonBinding {

  private final MaterialTextView rootView;

  public final MaterialTextView tvItemReasonTitle;

  private ItemReasonBinding(MaterialTextView rootView,
      MaterialTextView tvItemReasonTitle) {
    this.rootView = rootView;
    this.tvItemReasonTitle = tvItemReasonTitle;
  }

  public MaterialTextView getRoot() {
    return rootView;
  }

  public static ItemReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemReasonBinding.bind(root);
  }

  public static ItemReasonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single view serves as both root and title. A root that is not a MaterialTextView throws
    // ClassCastException here.
    MaterialTextView tvItemReasonTitle = (MaterialTextView) rootView;

    return new ItemReasonBinding((MaterialTextView) rootView, tvItemReasonTitle);
  }
}
