/*
 * Holds typed references to the fourteen child views of the item_change_option layout, under a
 * ConstraintLayout root, for one row of a product list. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only after every lookup returns a view. A missing view
 * stops the lookups at once and raises a NullPointerException whose message carries that view's
 * resource name. The fields are final, so a binding keeps the same views for its lifetime.
 */
package com.evtevex.stock.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evtevex.stock.change.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemChangeOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view with no content of its own; it is looked up like the others, so
   * its absence also stops bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final MaterialButton btnProductCollect;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final MaterialCardView cvItemOrderProduct;

  @NonNull
  public final ImageView ivItemOrderProduct;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group substitutionsGroup;

  @NonNull
  public final MaterialTextView tvItemOrderProductCount;

  @NonNull
  public final MaterialTextView tvItemOrderProductCountOld;

  @NonNull
  public final MaterialTextView tvItemOrderProductId;

  @NonNull
  public final MaterialTextView tvItemOrderProductPrice;

  @NonNull
  public final MaterialTextView tvItemOrderProductTitle;

  @NonNull
  public final MaterialTextView tvProductAmount;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View vImageBackground;

  /**
   * Private, so instances come only from bind, which calls it only once all fourteen lookups have
   * returned a view.
   */
  private ItemChangeOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageButton btnLeft, @NonNull MaterialButton btnProductCollect,
      @NonNull ImageButton btnRight, @NonNull MaterialCardView cvItemOrderProduct,
      @NonNull ImageView ivItemOrderProduct, @NonNull Group substitutionsGroup,
      @NonNull MaterialTextView tvItemOrderProductCount,
      @NonNull MaterialTextView tvItemOrderProductCountOld,
      @NonNull MaterialTextView tvItemOrderProductId,
      @NonNull MaterialTextView tvItemOrderProductPrice,
      @NonNull MaterialTextView tvItemOrderProductTitle,
      @NonNull MaterialTextView tvProductAmount, @NonNull View vImageBackground) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLeft = btnLeft;
    this.btnProductCollect = btnProductCollect;
    this.btnRight = btnRight;
    this.cvItemOrderProduct = cvItemOrderProduct;
    this.ivItemOrderProduct = ivItemOrderProduct;
    this.substitutionsGroup = substitutionsGroup;
    this.tvItemOrderProductCount = tvItemOrderProductCount;
    this.tvItemOrderProductCountOld = tvItemOrderProductCountOld;
    this.tvItemOrderProductId = tvItemOrderProductId;
    this.tvItemOrderProductPrice = tvItemOrderProductPrice;
    this.tvItemOrderProductTitle = tvItemOrderProductTitle;
    this.tvProductAmount = tvProductAmount;
    this.vImageBackground = vImageBackground;
  }

  /**
   * The returned root is the view to hand back as the item view when a list row is created.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below keeps one attach path; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_change_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout lacking any expected id fails here rather than later
    // when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemChangeOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the earliest one is
      // reported: e.g. with both btn_left and tv_product_amount absent, id holds R.id.btn_left at
      // the break and the message names btn_left.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_product_collect;
      MaterialButton btnProductCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCollect == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cv_item_order_product;
      MaterialCardView cvItemOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvItemOrderProduct == null) {
        break missingId;
      }

      id = R.id.iv_item_order_product;
      ImageView ivItemOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderProduct == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than a missing-view error.
      id = R.id.substitutions_group;
      Group substitutionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (substitutionsGroup == null) {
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

      id = R.id.tv_item_order_product_id;
      MaterialTextView tvItemOrderProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderProductId == null) {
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

      id = R.id.tv_product_amount;
      MaterialTextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
        break missingId;
      }

      // Last lookup; once it passes, all fourteen views are known to be non-null.
      id = R.id.v_image_background;
      View vImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (vImageBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top-level view is another type
      // fails here even if every child was found.
      return new ItemChangeOptionBinding((ConstraintLayout) rootView, barrier, btnLeft,
          btnProductCollect, btnRight, cvItemOrderProduct, ivItemOrderProduct, substitutionsGroup,
          tvItemOrderProductCount, tvItemOrderProductCountOld, tvItemOrderProductId,
          tvItemOrderProductPrice, tvItemOrderProductTitle, tvProductAmount, vImageBackground);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
