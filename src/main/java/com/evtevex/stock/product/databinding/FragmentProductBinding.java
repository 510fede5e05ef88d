package com.evtevex.stock.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;

import com.evtevex.stock.product.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentProductBinding {
  private final NestedScrollView rootView;

  public final MaterialButton btnProductCollect;

  public final MaterialButton btnProductSave;

  public final TextInputEditText etProductWeight;

  public final ImageView ivProductAdd;

  public final ImageView ivProductCover;

  public final ImageView ivProductEdit;

  public final ImageView ivProductRemove;

  public final LinearLayout llProductChangeButtons;

  public final LinearLayout llProductEditButtons;

  public final Space space;

  public final MaterialTextView tvProductAdded;

  public final MaterialTextView tvProductChangeCount;

  public final MaterialTextView tvProductCount;

  public final MaterialTextView tvProductOldCount;

  public final MaterialTextView tvProductPrice;

  public final MaterialTextView tvProductTitle;

  public final NestedScrollView viewProductContainer;

  private FragmentProductBinding(NestedScrollView rootView,
      MaterialButton btnProductCollect, MaterialButton btnProductSave,
      TextInputEditText etProductWeight, ImageView ivProductAdd,
      ImageView ivProductCover, ImageView ivProductEdit,
      ImageView ivProductRemove, LinearLayout llProductChangeButtons,
      LinearLayout llProductEditButtons, Space space,
      MaterialTextView tvProductAdded, MaterialTextView tvProductChangeCount,
      MaterialTextView tvProductCount, MaterialTextView tvProductOldCount,
      MaterialTextView tvProductPrice, MaterialTextView tvProductTitle,
      NestedScrollView viewProductContainer) {
    this.rootView = rootView;
    this.btnProductCollect = btnProductCollect;
    this.btnProductSave = btnProductSave;
    this.etProductWeight = etProductWeight;
    this.ivProductAdd = ivProductAdd;
    this.ivProductCover = ivProductCover;
    this.ivProductEdit = ivProductEdit;
    this.ivProductRemove = ivProductRemove;
    this.llProductChangeButtons = llProductChangeButtons;
    this.llProductEditButtons = llProductEditButtons;
    this.space = space;
    this.tvProductAdded = tvProductAdded;
    this.tvProductChangeCount = tvProductChangeCount;
    this.tvProductCount = tvProductCount;
    this.tvProductOldCount = tvProductOldCount;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.viewProductContainer = viewProductContainer;
  }

  public View getRoot() {
    return getRootScrollView();
  }

  public NestedScrollView getRootScrollView() {
    return rootView;
  }

  public static FragmentProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_product_collect;
      MaterialButton btnProductCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCollect == null) {
        break missingId;
      }

      id = R.id.btn_product_save;
      MaterialButton btnProductSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProductSave == null) {
        break missingId;
      }

      id = R.id.et_product_weight;
      TextInputEditText etProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (etProductWeight == null) {
        break missingId;
      }

      id = R.id.iv_product_add;
      ImageView ivProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAdd == null) {
        break missingId;
      }

      id = R.id.iv_product_cover;
      ImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.iv_product_edit;
      ImageView ivProductEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProductEdit == null) {
        break missingId;
      }

      id = R.id.iv_product_remove;
      ImageView ivProductRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivProductRemove == null) {
        break missingId;
      }

      id = R.id.ll_product_change_buttons;
      LinearLayout llProductChangeButtons = ViewBindings.findChildViewById(rootView, id);
      if (llProductChangeButtons == null) {
        break missingId;
      }

      id = R.id.ll_product_edit_buttons;
      LinearLayout llProductEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (llProductEditButtons == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_product_added;
      MaterialTextView tvProductAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAdded == null) {
        break missingId;
      }

      id = R.id.tv_product_change_count;
      MaterialTextView tvProductChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChangeCount == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      MaterialTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_old_count;
      MaterialTextView tvProductOldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOldCount == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      MaterialTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      MaterialTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      NestedScrollView viewProductContainer = (NestedScrollView) rootView;

      return new FragmentProductBinding((NestedScrollView) rootView, btnProductCollect,
          btnProductSave, etProductWeight, ivProductAdd, ivProductCover, ivProductEdit,
          ivProductRemove, llProductChangeButtons, llProductEditButtons, space, tvProductAdded,
          tvProductChangeCount, tvProductCount, tvProductOldCount, tvProductPrice, tvProductTitle,
          viewProductContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
