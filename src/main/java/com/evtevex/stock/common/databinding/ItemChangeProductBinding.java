/*
 * Binds a product-row layout: a ConstraintLayout root with buttons, a card, images, six text
 * views, two Groups, a Barrier and two plain Views. ItemOrderChangeBinding binds three separate
 * copies of this layout, one for its header and one for each option row. bind looks up all
 * eighteen children one after another. It builds the binding only when every one is found; the
 * first missing id stops the chain and is named in a NullPointerException. Because the parent
 * binds this layout three times, an exception raised here can surface while the parent is binding.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evtevex.stock.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemChangeProductBinding {
    /**
     * A Barrier is a ConstraintLayout helper, not a drawn widget; its position follows the edge of
     * the views it references. bind still requires it to be present.
     */
    public final Barrier barrier;
    public final ImageButton btnLeft;
    public final MaterialButton btnProductCollect;
    public final MaterialButton btnProductWeightAdjust;
    public final ImageButton btnRight;
    public final MaterialCardView cvItemOrderProduct;
    public final ImageView ivEdit;
    public final ImageView ivItemOrderProduct;
    /**
     * Both Groups are ConstraintLayout helpers: setting a group's visibility applies it to every
     * view the group references, so one call shows or hides a whole set of views.
     */
    public final Group substitutionsButtonGroup;
    public final Group substitutionsGroup;
    public final MaterialTextView tvItemOrderProductCount;
    public final MaterialTextView tvItemOrderProductCountOld;
    public final MaterialTextView tvItemOrderProductId;
    public final MaterialTextView tvItemOrderProductPrice;
    public final MaterialTextView tvItemOrderProductTitle;
    public final MaterialTextView tvProductAmount;
    /**
     * vAdjustWeightContainer and vImageBackground are typed as plain View, so bind uses their
     * lookup results without a cast and only checks them for null.
     */
    public final View vAdjustWeightContainer;
    public final View vImageBackground;
    private final ConstraintLayout rootView;

    /**
     * Parameter order must match the call in bind exactly. Many neighbours share a type (six
     * MaterialTextViews in a row, and pairs of ImageButtons, MaterialButtons, ImageViews, Groups
     * and Views), so swapping two of them still compiles but wires the wrong widget to a field.
     */
    private ItemChangeProductBinding(ConstraintLayout rootView, Barrier barrier, ImageButton btnLeft, MaterialButton btnProductCollect, MaterialButton btnProductWeightAdjust, ImageButton btnRight, MaterialCardView cvItemOrderProduct, ImageView ivEdit, ImageView ivItemOrderProduct, Group substitutionsButtonGroup, Group substitutionsGroup, MaterialTextView tvItemOrderProductCount, MaterialTextView tvItemOrderProductCountOld, MaterialTextView tvItemOrderProductId, MaterialTextView tvItemOrderProductPrice, MaterialTextView tvItemOrderProductTitle, MaterialTextView tvProductAmount, View vAdjustWeightContainer, View vImageBackground) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnLeft = btnLeft;
        this.btnProductCollect = btnProductCollect;
        this.btnProductWeightAdjust = btnProductWeightAdjust;
        this.btnRight = btnRight;
        this.cvItemOrderProduct = cvItemOrderProduct;
        this.ivEdit = ivEdit;
        this.ivItemOrderProduct = ivItemOrderProduct;
        this.substitutionsButtonGroup = substitutionsButtonGroup;
        this.substitutionsGroup = substitutionsGroup;
        this.tvItemOrderProductCount = tvItemOrderProductCount;
        this.tvItemOrderProductCountOld = tvItemOrderProductCountOld;
        this.tvItemOrderProductId = tvItemOrderProductId;
        this.tvItemOrderProductPrice = tvItemOrderProductPrice;
        this.tvItemOrderProductTitle = tvItemOrderProductTitle;
        this.tvProductAmount = tvProductAmount;
        this.vAdjustWeightContainer = vAdjustWeightContainer;
        this.vImageBackground = vImageBackground;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ItemChangeProductBinding inflate(LayoutInflater layoutInflater) {
        return ItemChangeProductBinding.inflate(layoutInflater, null, false);
    }

    public static ItemChangeProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation; when attachToParent is true, the view is added to
        // viewGroup afterwards, which must then be non-null.
        View view = layoutInflater.inflate(R.layout.item_change_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemChangeProductBinding.bind(view);
    }

    public static ItemChangeProductBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.barrier;
        // Each cast assumes the view with that id has the declared type. A view of another type
        // under the same id raises ClassCastException rather than the missing-view message.
        Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.btn_left;
            ImageButton btnLeft = (ImageButton)ViewBindings.findChildViewById(view, id);
            if (btnLeft != null) {
                id = R.id.btn_product_collect;
                MaterialButton btnProductCollect = (MaterialButton)ViewBindings.findChildViewById(view, id);
                if (btnProductCollect != null) {
                    id = R.id.btn_product_weight_adjust;
                    MaterialButton btnProductWeightAdjust = (MaterialButton)ViewBindings.findChildViewById(view, id);
                    if (btnProductWeightAdjust != null) {
                        id = R.id.btn_right;
                        ImageButton btnRight = (ImageButton)ViewBindings.findChildViewById(view, id);
                        if (btnRight != null) {
                            id = R.id.cv_item_order_product;
                            MaterialCardView cvItemOrderProduct = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                            if (cvItemOrderProduct != null) {
                                id = R.id.iv_edit;
                                ImageView ivEdit = (ImageView)ViewBindings.findChildViewById(view, id);
                                if (ivEdit != null) {
                                    id = R.id.iv_item_order_product;
                                    ImageView ivItemOrderProduct = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (ivItemOrderProduct != null) {
                                        id = R.id.substitutions_button_group;
                                        Group substitutionsButtonGroup = (Group)ViewBindings.findChildViewById(view, id);
                                        if (substitutionsButtonGroup != null) {
                                            id = R.id.substitutions_group;
                                            Group substitutionsGroup = (Group)ViewBindings.findChildViewById(view, id);
                                            if (substitutionsGroup != null) {
                                                id = R.id.tv_item_order_product_count;
                                                MaterialTextView tvItemOrderProductCount = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                if (tvItemOrderProductCount != null) {
                                                    id = R.id.tv_item_order_product_count_old;
                                                    MaterialTextView tvItemOrderProductCountOld = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                    if (tvItemOrderProductCountOld != null) {
                                                        id = R.id.tv_item_order_product_id;
                                                        MaterialTextView tvItemOrderProductId = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                        if (tvItemOrderProductId != null) {
                                                            id = R.id.tv_item_order_product_price;
                                                            MaterialTextView tvItemOrderProductPrice = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                            if (tvItemOrderProductPrice != null) {
                                                                id = R.id.tv_item_order_product_title;
                                                                MaterialTextView tvItemOrderProductTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                if (tvItemOrderProductTitle != null) {
                                                                    id = R.id.tv_product_amount;
                                                                    MaterialTextView tvProductAmount = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                    if (tvProductAmount != null) {
                                                                        id = R.id.v_adjust_weight_container;
                                                                        // No cast is needed because the field is a plain
                                                                        // View; any view type with this id is accepted.
                                                                        View vAdjustWeightContainer = ViewBindings.findChildViewById(view, id);
                                                                        if (vAdjustWeightContainer != null) {
                                                                            id = R.id.v_image_background;
                                                                            View vImageBackground = ViewBindings.findChildViewById(view, id);
                                                                            if (vImageBackground != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The cast requires the layout's root to
                                                                                // be a ConstraintLayout.
                                                                                return new ItemChangeProductBinding((ConstraintLayout)view, barrier, btnLeft, btnProductCollect, btnProductWeightAdjust, btnRight, cvItemOrderProduct, ivEdit, ivItemOrderProduct, substitutionsButtonGroup, substitutionsGroup, tvItemOrderProductCount, tvItemOrderProductCountOld, tvItemOrderProductId, tvItemOrderProductPrice, tvItemOrderProductTitle, tvProductAmount, vAdjustWeightContainer, vImageBackground);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id whose lookup failed. For example, if the lookup for
        // tv_item_order_product_price returns null, every earlier view was found, and the message
        // names tv_item_order_product_price.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRootView, typed as plain View.
     */
    public View getRoot() {
        return getRootView();
    }
}
