/*
 * Binds the loading-item layout, whose root is a ShimmerFrameLayout and which has no child views
 * for the binding to find.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevex.stock.common.R;
import com.evtevex.stock.ui.custom.ShimmerFrameLayout;

public final class ItemLoadingBinding {
    private final ShimmerFrameLayout rootView;

    private ItemLoadingBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    public ShimmerFrameLayout getRootView() {
        return this.rootView;
    }

    public static ItemLoadingBinding inflate(LayoutInflater layoutInflater) {
        return ItemLoadingBinding.inflate(layoutInflater, null, false);
    }

    public static ItemLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached; the view is added to viewGroup only when attachToParent is true,
        // which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemLoadingBinding.bind(view);
    }

    public static ItemLoadingBinding bind(View view) {
        // Only null is rejected with the "rootView" message; a root of any other type fails the
        // ShimmerFrameLayout cast instead.
        if (view != null) {
            return new ItemLoadingBinding((ShimmerFrameLayout)view);
        }
        NullPointerException nullPointerException = new NullPointerException("rootView");
        throw nullPointerException;
    }

    public View getRoot() {
        return getRootView();
    }
}
