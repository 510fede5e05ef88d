/*
 * Maps the item_order_subtitle layout, a FrameLayout with one MaterialTextView, onto a holder
 * built by bind from either a fresh inflation or an existing view.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderSubtitleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvItemOrderSubtitle;

  private ItemOrderSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvItemOrderSubtitle) {
    this.rootView = rootView;
    this.tvItemOrderSubtitle = tvItemOrderSubtitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than inflate, so the view is inflated
    // detached and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubtitleBinding bind(@NonNull View rootView) {
    // bind fails fast with NullPointerException naming tv_item_order_subtitle if the view is
    // absent, so no holder ever carries a null subtitle field.
    MaterialTextView tvItemOrderSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_order_subtitle);
    if (tvItemOrderSubtitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_order_subtitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Roots of a type other than FrameLayout throw ClassCastException here.
    return new ItemOrderSubtitleBinding((FrameLayout) rootView, tvItemOrderSubtitle);
  }
}
