/*
 * Binds the item_order_product layout, whose ConstraintLayout root contains a MaterialCardView,
 * two ImageViews and five MaterialTextViews, to a holder with one final field per child. Both
 * inflate overloads funnel into bind, which searches for the eight children in a fixed order and
 * leaves a labeled block at the first one missing, so a holder exists only when all eight were
 * found. Each field has its own id lookup and constructor parameter, so the three stay in step.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.stock.common.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderProductBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested card found by id, a separate view from the ConstraintLayout root.
   */
  @NonNull
  public final MaterialCardView cvItemOrderProduct;

  @NonNull
  public final ImageView ivItemOrderCollected;

  @NonNull
  public final ImageView ivItemOrderProduct;

  @NonNull
  public final MaterialTextView tvItemOrderAddedPicker;

  @NonNull
  public final MaterialTextView tvItemOrderProductCount;

  /**
   * Bound separately from tvItemOrderProductCount; bind requires both.
   */
  @NonNull
  public final MaterialTextView tvItemOrderProductCountOld;

  @NonNull
  public final MaterialTextView tvItemOrderProductPrice;

  @NonNull
  public final MaterialTextView tvItemOrderProductTitle;

  private ItemOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItemOrderProduct, @NonNull ImageView ivItemOrderCollected,
      @NonNull ImageView ivItemOrderProduct, @NonNull MaterialTextView tvItemOrderAddedPicker,
      @NonNull MaterialTextView tvItemOrderProductCount,
      @NonNull MaterialTextView tvItemOrderProductCountOld,
      @NonNull MaterialTextView tvItemOrderProductPrice,
      @NonNull MaterialTextView tvItemOrderProductTitle) {
    this.rootView = rootView;
    this.cvItemOrderProduct = cvItemOrderProduct;
    this.ivItemOrderCollected = ivItemOrderCollected;
    this.ivItemOrderProduct = ivItemOrderProduct;
    this.tvItemOrderAddedPicker = tvItemOrderAddedPicker;
    this.tvItemOrderProductCount = tvItemOrderProductCount;
    this.tvItemOrderProductCountOld = tvItemOrderProductCountOld;
    this.tvItemOrderProductPrice = tvItemOrderProductPrice;
    this.tvItemOrderProductTitle = tvItemOrderProductTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, the addView below attaches the view and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is card, collected image, product image, added-picker text, count, old count,
      // price, title. For example, if the first five are found but tv_item_order_product_count_old
      // is not, id holds that id at the break, price and title are never searched, and the message
      // names tv_item_order_product_count_old.
      id = R.id.cv_item_order_product;
      MaterialCardView cvItemOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvItemOrderProduct == null) {
        break missingId;
      }

      id = R.id.iv_item_order_collected;
      ImageView ivItemOrderCollected = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderCollected == null) {
        break missingId;
      }

      id = R.id.iv_item_order_product;
      ImageView ivItemOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderProduct == null) {
        break missingId;
      }

      id = R.id.tv_item_order_added_picker;
      MaterialTextView tvItemOrderAddedPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderAddedPicker == null) {
        break missingId;
      }

      id = R.id.tv_item_order_product_count;
      MaterialTextView tvItemOrderProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderProductCount == null) {
        break missingId;
      }

      id = R.id.tv_item_order_product_count_old;
      MaterialTextView tvItemOrderProductCountOld = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderProductCountOld == null) {
        break missingId;
      }

      id = R.id.tv_item_order_product_price;
      MaterialTextView tvItemOrderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_order_product_title;
      MaterialTextView tvItemOrderProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderProductTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; all eight children were found by this point, so
      // only the root type can still fail.
      return new ItemOrderProductBinding((ConstraintLayout) rootView, cvItemOrderProduct,
          ivItemOrderCollected, ivItemOrderProduct, tvItemOrderAddedPicker, tvItemOrderProductCount,
          tvItemOrderProductCountOld, tvItemOrderProductPrice, tvItemOrderProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
