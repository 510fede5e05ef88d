/*
 * View binding for the item_payments_details_amount layout, whose ConstraintLayout root holds a
 * price text view and a title text view. inflate builds the layout and hands it to bind. bind
 * resolves both text views by id, price first, and throws if either is absent.
 */
package com.evtevex.stock.payments.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.stock.payments.details.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentsDetailsAmountBinding {

    private final ConstraintLayout rootView;

    public final MaterialTextView tvPaymentsDetailsPrice;

    public final MaterialTextView tvPaymentsDetailsTitle;

    /**
     * Takes the price view before the title view. Swapping the arguments in bind would put each
     * text into the other field.
     */
    private ItemPaymentsDetailsAmountBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.tvPaymentsDetailsPrice = materialTextView;
        this.tvPaymentsDetailsTitle = materialTextView2;
    }

    public static ItemPaymentsDetailsAmountBinding bind(View view) {
        // Lookups run price first, then title. Because id holds the last id tried, the failure
        // message names the first missing view.
        int id = R.id.tv_payments_details_price;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (materialTextView != null) {
            id = R.id.tv_payments_details_title;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView2 != null) {
                return new ItemPaymentsDetailsAmountBinding((ConstraintLayout) view, materialTextView, materialTextView2);
            }
        }
        // Only a null lookup reaches here. A view that exists but has a different class fails
        // earlier, at the cast, with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemPaymentsDetailsAmountBinding inflate(LayoutInflater layoutInflater) {
        // Builds the item without a parent, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaymentsDetailsAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. addView runs only when attachToParent is true, and that case needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_payments_details_amount, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
