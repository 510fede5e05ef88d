/*
 * Wraps the message-dialog layout in one object whose public fields point straight at its
 * children: a ConstraintLayout root with a MaterialButton, a close ImageView and two
 * MaterialTextViews. Both inflate overloads lead to bind, which is also used on its own to wrap a
 * view inflated elsewhere. bind looks up each child by id in a fixed order and builds the object
 * only when all four are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.stock.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMessageDialogBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnInformationApply;
    public final ImageView ivInformationClose;
    public final MaterialTextView tvInformationMessage;
    public final MaterialTextView tvInformationTitle;

    /**
     * Private, so bind is the only place an instance is created, and bind calls it only after
     * every lookup returned non-null; no public field of a created binding is null.
     */
    private FragmentMessageDialogBinding(ConstraintLayout rootView, MaterialButton btnInformationApply, ImageView ivInformationClose, MaterialTextView tvInformationMessage, MaterialTextView tvInformationTitle) {
        this.rootView = rootView;
        this.btnInformationApply = btnInformationApply;
        this.ivInformationClose = ivInformationClose;
        this.tvInformationMessage = tvInformationMessage;
        this.tvInformationTitle = tvInformationTitle;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static FragmentMessageDialogBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and false, so the view comes back detached and its root layout
        // attributes have no parent to build layout params against.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentMessageDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; viewGroup
        // only supplies layout params here. The view is added by hand below, which needs a
        // non-null viewGroup whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_message_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentMessageDialogBinding.bind(view);
    }

    public static FragmentMessageDialogBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.btn_information_apply;
        MaterialButton btnInformationApply = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (btnInformationApply != null) {
            id = R.id.iv_information_close;
            ImageView ivInformationClose = (ImageView)ViewBindings.findChildViewById(view, id);
            if (ivInformationClose != null) {
                id = R.id.tv_information_message;
                MaterialTextView tvInformationMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                if (tvInformationMessage != null) {
                    id = R.id.tv_information_title;
                    MaterialTextView tvInformationTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                    if (tvInformationTitle != null) {
                        // Reached only when all four lookups succeeded. The cast requires the
                        // layout's root to be a ConstraintLayout.
                        return new FragmentMessageDialogBinding((ConstraintLayout)view, btnInformationApply, ivInformationClose, tvInformationMessage, tvInformationTitle);
                    }
                }
            }
        }
        // Every failed lookup falls through to here. For example, if the button is found but
        // iv_information_close is not, id still holds R.id.iv_information_close, and the message
        // names that resource.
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
