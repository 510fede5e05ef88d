/*
 * View binding for the fragment_payments_details layout. inflate builds the view tree and passes
 * it to bind, which finds the list, swipe-refresh container, toolbar and empty-state view by id
 * and stores them with the root. The root must be a LinearLayout, because bind casts it without
 * checking. If any required child is missing, bind throws rather than returning a partial binding.
 */
package com.evtevex.stock.payments.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevex.stock.payments.details.R;
import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentsDetailsBinding {

    /**
     * Kept private and exposed through getRoot, so the root can only be read.
     */
    private final LinearLayout rootView;

    public final RecyclerView rvPaymentsDetails;

    public final SwipeRefreshLayout swipeRefreshLayoutPaymentsDetails;

    public final MaterialToolbar toolbarPaymentsDetails;

    public final EmptyView viewPaymentsDetailsEmptyScreen;

    private FragmentPaymentsDetailsBinding(LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar, EmptyView emptyView) {
        this.rootView = linearLayout;
        this.rvPaymentsDetails = recyclerView;
        this.swipeRefreshLayoutPaymentsDetails = swipeRefreshLayout;
        this.toolbarPaymentsDetails = materialToolbar;
        this.viewPaymentsDetailsEmptyScreen = emptyView;
    }

    public static FragmentPaymentsDetailsBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still names that view.
        // For example, a layout without the toolbar fails with the resource name of
        // toolbar_payments_details.
        int id = R.id.rv_payments_details;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_layout_payments_details;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout != null) {
                id = R.id.toolbar_payments_details;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                if (materialToolbar != null) {
                    id = R.id.view_payments_details_empty_screen;
                    EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, id);
                    if (emptyView != null) {
                        return new FragmentPaymentsDetailsBinding((LinearLayout) view, recyclerView, swipeRefreshLayout, materialToolbar, emptyView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPaymentsDetailsBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPaymentsDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout params. The view
        // is added separately below when that is requested.
        View inflate = layoutInflater.inflate(R.layout.fragment_payments_details, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
