/*
 * View binding for the item_payments_details layout: a LinearLayout root with subtitle and title
 * text views. inflate creates the layout, then bind finds the subtitle and then the title by id,
 * casting the root to LinearLayout. bind throws, naming the view, if either text view is missing.
 */
package com.evtevex.stock.payments.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtevex.stock.payments.details.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentsDetailsBinding {

    private final LinearLayout rootView;

    public final MaterialTextView tvPaymentsDetailsSubtitle;

    public final MaterialTextView tvPaymentsDetailsTitle;

    /**
     * Argument order is subtitle then title. That matches the order of the lookups in bind.
     */
    private ItemPaymentsDetailsBinding(LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = linearLayout;
        this.tvPaymentsDetailsSubtitle = materialTextView;
        this.tvPaymentsDetailsTitle = materialTextView2;
    }

    public static ItemPaymentsDetailsBinding bind(View view) {
        // id is overwritten before each lookup, so if the title is missing after the subtitle was
        // found, the message names tv_payments_details_title.
        int id = R.id.tv_payments_details_subtitle;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (materialTextView != null) {
            id = R.id.tv_payments_details_title;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView2 != null) {
                return new ItemPaymentsDetailsBinding((LinearLayout) view, materialTextView, materialTextView2);
            }
        }
        // Only a null lookup reaches here. A child with the wrong class fails at its cast first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemPaymentsDetailsBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the item is neither attached nor given container layout params.
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaymentsDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false for attach, so the view is added manually only when attachToParent is true,
        // which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_payments_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
