/*
 * Binds the no-change layout, a LinearLayout root holding two MaterialTextViews. bind finds the
 * message view first, then the title, and throws a NullPointerException naming the first id it
 * cannot find. Besides being inflated directly, this layout is bound through
 * ItemOrderChangeBinding, which calls bind on its included copy.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemNoChangeAvailableBinding {
    private final LinearLayout rootView;
    public final MaterialTextView tvNoChangeMessage;
    public final MaterialTextView tvNoChangeTitle;

    private ItemNoChangeAvailableBinding(LinearLayout rootView, MaterialTextView tvNoChangeMessage, MaterialTextView tvNoChangeTitle) {
        this.rootView = rootView;
        this.tvNoChangeMessage = tvNoChangeMessage;
        this.tvNoChangeTitle = tvNoChangeTitle;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ItemNoChangeAvailableBinding inflate(LayoutInflater layoutInflater) {
        return ItemNoChangeAvailableBinding.inflate(layoutInflater, null, false);
    }

    public static ItemNoChangeAvailableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; a true attachToParent adds the view to viewGroup afterwards
        // and needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_no_change_available, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemNoChangeAvailableBinding.bind(view);
    }

    public static ItemNoChangeAvailableBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.tv_no_change_message;
        MaterialTextView tvNoChangeMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
        if (tvNoChangeMessage != null) {
            id = R.id.tv_no_change_title;
            MaterialTextView tvNoChangeTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
            // If the message view is found but the title is not, id is already
            // R.id.tv_no_change_title, and that name appears in the exception below.
            if (tvNoChangeTitle != null) {
                // The cast requires the root of this layout, including any copy included
                // elsewhere, to be a LinearLayout.
                return new ItemNoChangeAvailableBinding((LinearLayout)view, tvNoChangeMessage, tvNoChangeTitle);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public View getRoot() {
        return getRootView();
    }
}
