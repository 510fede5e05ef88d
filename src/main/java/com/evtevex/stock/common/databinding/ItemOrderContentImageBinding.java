/*
 * Holds the item_order_content_image layout: a FrameLayout root and the one ImageView inside it,
 * found by bind after either inflate overload.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderContentImageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemContent;

  private ItemOrderContentImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemContent) {
    this.rootView = rootView;
    this.ivItemContent = ivItemContent;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so addView can attach it once, and only when asked; an attachToParent of
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderContentImageBinding bind(@NonNull View rootView) {
    // With a single child to find, the id is checked directly instead of through a labeled block,
    // and a miss throws NullPointerException naming the iv_item_content resource.
    ImageView ivItemContent = ViewBindings.findChildViewById(rootView, R.id.iv_item_content);
    if (ivItemContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_item_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting assumes a FrameLayout root; other root types throw ClassCastException.
    return new ItemOrderContentImageBinding((FrameLayout) rootView, ivItemContent);
  }
}
