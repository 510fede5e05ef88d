/*
 * Binds the client-comment layout, a ConstraintLayout root with an ImageView, three text views and
 * a divider view. One of the text views is the custom ReadMoreTextView, so its lookup is cast to
 * that class rather than to MaterialTextView. bind checks the five children in a fixed order. It
 * builds the binding only when all of them exist and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.stock.common.R;
import com.evtevex.stock.ui.custom.ReadMoreTextView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderClientCommentBinding {
    public final ImageView ivClientComment;
    public final ReadMoreTextView tvClientCommentClientTitle;
    public final MaterialTextView tvClientCommentName;
    public final MaterialTextView tvClientCommentTitle;
    /**
     * Typed as plain View, so any view with the divider id satisfies bind as long as it exists.
     */
    public final View viewClientCommentDivider;
    private final ConstraintLayout rootView;

    private ItemOrderClientCommentBinding(ConstraintLayout rootView, ImageView ivClientComment, ReadMoreTextView tvClientCommentClientTitle, MaterialTextView tvClientCommentName, MaterialTextView tvClientCommentTitle, View viewClientCommentDivider) {
        this.rootView = rootView;
        this.ivClientComment = ivClientComment;
        this.tvClientCommentClientTitle = tvClientCommentClientTitle;
        this.tvClientCommentName = tvClientCommentName;
        this.tvClientCommentTitle = tvClientCommentTitle;
        this.viewClientCommentDivider = viewClientCommentDivider;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static ItemOrderClientCommentBinding inflate(LayoutInflater layoutInflater) {
        return ItemOrderClientCommentBinding.inflate(layoutInflater, null, false);
    }

    public static ItemOrderClientCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation; a true attachToParent adds the view to viewGroup
        // afterwards and needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_order_client_comment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemOrderClientCommentBinding.bind(view);
    }

    public static ItemOrderClientCommentBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.iv_client_comment;
        ImageView ivClientComment = (ImageView)ViewBindings.findChildViewById(view, id);
        if (ivClientComment != null) {
            id = R.id.tv_client_comment_client_title;
            // The view under this id must be a ReadMoreTextView. A different text view class here
            // passes the null check's lookup but raises ClassCastException instead of the
            // missing-view message.
            ReadMoreTextView tvClientCommentClientTitle = (ReadMoreTextView)ViewBindings.findChildViewById(view, id);
            if (tvClientCommentClientTitle != null) {
                id = R.id.tv_client_comment_name;
                MaterialTextView tvClientCommentName = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                if (tvClientCommentName != null) {
                    id = R.id.tv_client_comment_title;
                    MaterialTextView tvClientCommentTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                    if (tvClientCommentTitle != null) {
                        id = R.id.view_client_comment_divider;
                        // No cast is applied because the field type is View; only presence is
                        // checked.
                        View viewClientCommentDivider = ViewBindings.findChildViewById(view, id);
                        if (viewClientCommentDivider != null) {
                            // Reached only when all five lookups returned non-null. The cast
                            // requires the layout's root to be a ConstraintLayout.
                            return new ItemOrderClientCommentBinding((ConstraintLayout)view, ivClientComment, tvClientCommentClientTitle, tvClientCommentName, tvClientCommentTitle, viewClientCommentDivider);
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. For example, if the icon and the ReadMoreTextView are
        // found but tv_client_comment_name is not, the message names tv_client_comment_name, and
        // the last two views are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRootView, typed as plain View.
     */
    public View getRoot() {
        return getRootView();
    }
}
