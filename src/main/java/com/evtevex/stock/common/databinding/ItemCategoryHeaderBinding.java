/*
 * Binds the category-header layout: a FrameLayout root with one MaterialTextView whose id is
 * category. bind checks only that child. The root view fills both rootView and headerView, so
 * those two fields always refer to the same object.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryHeaderBinding {
    public final MaterialTextView category;
    /**
     * Set from the same FrameLayout as rootView in bind, giving callers public access to the root
     * under this name.
     */
    public final FrameLayout headerView;
    private final FrameLayout rootView;

    private ItemCategoryHeaderBinding(FrameLayout rootView, MaterialTextView category, FrameLayout headerView) {
        this.rootView = rootView;
        this.category = category;
        this.headerView = headerView;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static ItemCategoryHeaderBinding inflate(LayoutInflater layoutInflater) {
        return ItemCategoryHeaderBinding.inflate(layoutInflater, null, false);
    }

    public static ItemCategoryHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // As in the other overloads, inflation never attaches; a true attachToParent adds the view
        // to viewGroup afterwards and needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_category_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemCategoryHeaderBinding.bind(view);
    }

    public static ItemCategoryHeaderBinding bind(View view) {
        int id = R.id.category;
        MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(view, id);
        // This is the only required child. If it is absent, the exception names the category
        // resource.
        if (materialTextView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // the root layout also serves as the header view
        FrameLayout frameLayout = (FrameLayout)view;
        return new ItemCategoryHeaderBinding(frameLayout, materialTextView, frameLayout);
    }

    public View getRoot() {
        return getRootView();
    }
}
