/*
 * Binds the order-change screen layout, a NestedScrollView root holding two titles, a background
 * view and four included sub-layouts. Three of those are copies of the product-row layout and one
 * is the no-change layout. bind finds each direct child by id. For an included child, it passes
 * the found view to that child binding's own bind, so the result is a tree of bindings whose
 * nested fields reach the inner widgets. A missing view anywhere in the tree ends binding with a
 * NullPointerException.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderChangeBinding {
    private final NestedScrollView rootView;
    public final MaterialTextView tvHeaderTitle;
    public final MaterialTextView tvOptionsTitle;
    public final View vCardBackground;
    /**
     * viewHeader, viewOptionOne and viewOptionTwo are separate ItemChangeProductBinding instances
     * over separate included views. Fields with the same name inside them refer to different
     * widgets.
     */
    public final ItemChangeProductBinding viewHeader;
    public final ItemNoChangeAvailableBinding viewNoChanges;
    public final ItemChangeProductBinding viewOptionOne;
    public final ItemChangeProductBinding viewOptionTwo;

    private ItemOrderChangeBinding(NestedScrollView rootView, MaterialTextView tvHeaderTitle, MaterialTextView tvOptionsTitle, View vCardBackground, ItemChangeProductBinding viewHeader, ItemNoChangeAvailableBinding viewNoChanges, ItemChangeProductBinding viewOptionOne, ItemChangeProductBinding viewOptionTwo) {
        this.rootView = rootView;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvOptionsTitle = tvOptionsTitle;
        this.vCardBackground = vCardBackground;
        this.viewHeader = viewHeader;
        this.viewNoChanges = viewNoChanges;
        this.viewOptionOne = viewOptionOne;
        this.viewOptionTwo = viewOptionTwo;
    }

    public NestedScrollView getRootView() {
        return this.rootView;
    }

    public static ItemOrderChangeBinding inflate(LayoutInflater layoutInflater) {
        return ItemOrderChangeBinding.inflate(layoutInflater, null, false);
    }

    public static ItemOrderChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; added to viewGroup only when attachToParent is true, which requires
        // viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_order_change, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemOrderChangeBinding.bind(view);
    }

    public static ItemOrderChangeBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.tv_header_title;
        MaterialTextView tvHeaderTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
        if (tvHeaderTitle != null) {
            id = R.id.tv_options_title;
            MaterialTextView tvOptionsTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
            if (tvOptionsTitle != null) {
                id = R.id.v_card_background;
                View vCardBackground = ViewBindings.findChildViewById(view, id);
                if (vCardBackground != null) {
                    id = R.id.view_header;
                    View headerView = ViewBindings.findChildViewById(view, id);
                    if (headerView != null) {
                        // The child bind runs before the remaining outer lookups. If a view inside
                        // the header row is missing, the child's exception, which names the inner
                        // id, escapes from here, and view_no_changes and later ids are never
                        // checked.
                        ItemChangeProductBinding viewHeader = ItemChangeProductBinding.bind(headerView);
                        id = R.id.view_no_changes;
                        // id moves on only after the header has bound, so the outer message below
                        // names only direct children of this layout, never an id inside an
                        // included one.
                        View noChangesView = ViewBindings.findChildViewById(view, id);
                        if (noChangesView != null) {
                            ItemNoChangeAvailableBinding viewNoChanges = ItemNoChangeAvailableBinding.bind(noChangesView);
                            id = R.id.view_option_one;
                            View optionOneView = ViewBindings.findChildViewById(view, id);
                            if (optionOneView != null) {
                                ItemChangeProductBinding viewOptionOne = ItemChangeProductBinding.bind(optionOneView);
                                id = R.id.view_option_two;
                                View optionTwoView = ViewBindings.findChildViewById(view, id);
                                if (optionTwoView != null) {
                                    ItemChangeProductBinding viewOptionTwo = ItemChangeProductBinding.bind(optionTwoView);
                                    // Reached only after the three outer lookups and all four
                                    // included bindings succeeded. The cast requires the root to
                                    // be a NestedScrollView.
                                    return new ItemOrderChangeBinding((NestedScrollView)view, tvHeaderTitle, tvOptionsTitle, vCardBackground, viewHeader, viewNoChanges, viewOptionOne, viewOptionTwo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first direct child not found. For example, if view_option_two is absent, the
        // three earlier included layouts have already been bound, id holds R.id.view_option_two,
        // and the message names that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public View getRoot() {
        return getRootView();
    }
}
