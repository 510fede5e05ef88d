/*
 * Maps the views of the fragment_scan_product layout to typed fields, so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind looks up ten required children by ID under the
 * root and stops at the first one that is absent, throwing a NullPointerException that names its
 * ID. When all ten are found, it builds the immutable binding. The root itself must be a
 * NestedScrollView, and it is exposed twice: through getRoot() and as viewProductContainer.
 */
package com.evtevex.stock.scanproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.core.widget.NestedScrollView;

import com.evtevex.stock.scanproduct.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanProductBinding {
    /**
     * Returned by getRoot(); it is the same object as viewProductContainer.
     */
    private final NestedScrollView rootView;

    public final ImageView ivProductCover;

    public final Space space;

    public final MaterialTextView tvProductChange;

    public final MaterialTextView tvProductClientChange;

    public final MaterialTextView tvProductClientDelete;

    public final MaterialTextView tvProductCollect;

    public final MaterialTextView tvProductCount;

    public final MaterialTextView tvProductDelete;

    public final MaterialTextView tvProductPrice;

    public final MaterialTextView tvProductTitle;

    /**
     * An alias for the root, not a child lookup: bind casts the root view and stores it here as
     * well.
     */
    public final NestedScrollView viewProductContainer;

    /**
     * Private, so instances come only from bind, which sets every field to a non-null view.
     */
    private FragmentScanProductBinding(NestedScrollView rootView,
            ImageView ivProductCover, Space space,
            MaterialTextView tvProductChange,
            MaterialTextView tvProductClientChange,
            MaterialTextView tvProductClientDelete,
            MaterialTextView tvProductCollect, MaterialTextView tvProductCount,
            MaterialTextView tvProductDelete, MaterialTextView tvProductPrice,
            MaterialTextView tvProductTitle,
            NestedScrollView viewProductContainer) {
        this.rootView = rootView;
        this.ivProductCover = ivProductCover;
        this.space = space;
        this.tvProductChange = tvProductChange;
        this.tvProductClientChange = tvProductClientChange;
        this.tvProductClientDelete = tvProductClientDelete;
        this.tvProductCollect = tvProductCollect;
        this.tvProductCount = tvProductCount;
        this.tvProductDelete = tvProductDelete;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.viewProductContainer = viewProductContainer;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-generated layout params and is not attached
     * anywhere.
     */
    public static FragmentScanProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScanProductBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent is used only to generate layout
        // params. This way bind receives the inflated root itself, not the parent that inflating
        // with attach set to true would return.
        View root = inflater.inflate(R.layout.fragment_scan_product, parent, false);
        // Attaching is done by hand after inflation, and parent must be non-null here or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the inflated root of this layout and a NestedScrollView. Passing
     * any other view either fails a child lookup or throws ClassCastException at the cast.
     */
    public static FragmentScanProductBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each break leaves the block before the return, with id still holding the ID that was not
        // found. Example: if tv_product_count is absent, the first six lookups succeed, id becomes
        // R.id.tv_product_count, the null check breaks out, and the error message names that ID.
        missingId: {
            id = R.id.iv_product_cover;
            // findChildViewById searches the descendants of the root, not the root itself, and
            // returns null when no view has the ID.
            ImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
            if (ivProductCover == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_product_change;
            MaterialTextView tvProductChange = ViewBindings.findChildViewById(rootView, id);
            if (tvProductChange == null) {
                break missingId;
            }

            id = R.id.tv_product_client_change;
            MaterialTextView tvProductClientChange = ViewBindings.findChildViewById(rootView, id);
            if (tvProductClientChange == null) {
                break missingId;
            }

            id = R.id.tv_product_client_delete;
            MaterialTextView tvProductClientDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvProductClientDelete == null) {
                break missingId;
            }

            id = R.id.tv_product_collect;
            MaterialTextView tvProductCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCollect == null) {
                break missingId;
            }

            id = R.id.tv_product_count;
            MaterialTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCount == null) {
                break missingId;
            }

            id = R.id.tv_product_delete;
            MaterialTextView tvProductDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDelete == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            MaterialTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            MaterialTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            // No lookup happens here: the container is the root itself, so a root of another type
            // throws ClassCastException instead of the missing-view error.
            NestedScrollView viewProductContainer = (NestedScrollView) rootView;

            return new FragmentScanProductBinding((NestedScrollView) rootView, ivProductCover,
                    space, tvProductChange, tvProductClientChange, tvProductClientDelete,
                    tvProductCollect, tvProductCount, tvProductDelete, tvProductPrice,
                    tvProductTitle, viewProductContainer);
        }
        // Reached only through a break, so id is the first required view that was not found.
        // getResourceName turns that numeric ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
