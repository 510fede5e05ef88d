package com.evtevex.stock.productamount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evtevex.stock.productamount.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentProductAmountBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnAmountSave;
    public final TextInputEditText etProductAmount;
    public final Guideline guideline55;
    public final MaterialTextView tvProductAmount;
    public final MaterialTextView tvProductOriginalAmount;
    public final MaterialTextView tvProductPrice;
    public final MaterialTextView tvProductTitle;
    public final View vAmountBackground;
    public final View vMargin;

    private FragmentProductAmountBinding(ConstraintLayout rootView, MaterialButton btnAmountSave, TextInputEditText etProductAmount, Guideline guideline55, MaterialTextView tvProductAmount, MaterialTextView tvProductOriginalAmount, MaterialTextView tvProductPrice, MaterialTextView tvProductTitle, View vAmountBackground, View vMargin) {
        this.rootView = rootView;
        this.btnAmountSave = btnAmountSave;
        this.etProductAmount = etProductAmount;
        this.guideline55 = guideline55;
        this.tvProductAmount = tvProductAmount;
        this.tvProductOriginalAmount = tvProductOriginalAmount;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.vAmountBackground = vAmountBackground;
        this.vMargin = vMargin;
    }

    public static FragmentProductAmountBinding bind(View view) {
        int id = R.id.btn_amount_save;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.et_product_amount;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (textInputEditText != null) {
                id = R.id.guideline_55;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.tv_product_amount;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (materialTextView != null) {
                        id = R.id.tv_product_original_amount;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (materialTextView2 != null) {
                            id = R.id.tv_product_price;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (materialTextView3 != null) {
                                id = R.id.tv_product_title;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (materialTextView4 != null) {
                                    id = R.id.v_amount_background;
                                    View amountBackground = ViewBindings.findChildViewById(view, id);
                                    if (amountBackground != null) {
                                        id = R.id.v_margin;
                                        View margin = ViewBindings.findChildViewById(view, id);
                                        if (margin != null) {
                                            return new FragmentProductAmountBinding((ConstraintLayout) view, materialButton, textInputEditText, guideline, materialTextView, materialTextView2, materialTextView3, materialTextView4, amountBackground, margin);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentProductAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentProductAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_product_amount, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
