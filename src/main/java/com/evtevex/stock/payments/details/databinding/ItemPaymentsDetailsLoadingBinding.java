/*
 * View binding for the item_payments_details_loading layout: a ShimmerFrameLayout root wrapping
 * two placeholder line views. inflate builds the layout, and bind finds both lines by id and casts
 * the root to ShimmerFrameLayout. bind throws if either line is missing.
 */
package com.evtevex.stock.payments.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevex.stock.payments.details.R;
import com.evtevex.stock.ui.custom.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentsDetailsLoadingBinding {

    private final ShimmerFrameLayout rootView;

    /**
     * Typed as plain View, so bind can take any view class with this id without a cast.
     */
    public final View viewPaymentLoadingLine;

    public final View viewPaymentLoadingLineTop;

    private ItemPaymentsDetailsLoadingBinding(ShimmerFrameLayout shimmerFrameLayout, View view, View view2) {
        this.rootView = shimmerFrameLayout;
        this.viewPaymentLoadingLine = view;
        this.viewPaymentLoadingLineTop = view2;
    }

    public static ItemPaymentsDetailsLoadingBinding bind(View view) {
        int id = R.id.view_payment_loading_line;
        // id is updated before each lookup, so the thrown message names the line view that was not
        // found.
        View line = ViewBindings.findChildViewById(view, id);
        if (line != null) {
            id = R.id.view_payment_loading_line_top;
            View lineTop = ViewBindings.findChildViewById(view, id);
            if (lineTop != null) {
                return new ItemPaymentsDetailsLoadingBinding((ShimmerFrameLayout) view, line, lineTop);
            }
        }
        // Only a null lookup reaches here. The root cast can fail sooner if the root is not a
        // ShimmerFrameLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemPaymentsDetailsLoadingBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the loading row is built detached and without container layout params.
        return inflate(layoutInflater, null, false);
    }

    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaymentsDetailsLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. It is added to viewGroup only when attachToParent is true, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_payments_details_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
