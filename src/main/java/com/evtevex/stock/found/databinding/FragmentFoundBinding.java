/*
 * Binds the found layout to typed view references. inflate loads the layout, attaches it to the
 * parent if asked, and passes the root to bind. bind looks up five required child views by id and
 * throws a NullPointerException naming the first one that is absent. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.evtevex.stock.found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.found.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentFoundBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialButton btnFoundAdd;

    public final MaterialButton btnFoundCancel;

    public final RecyclerView rvFoundList;

    public final MaterialTextView tvFoundSubtitle;

    public final MaterialTextView tvFoundTitle;

    private FragmentFoundBinding(
        LinearLayout rootView,
        MaterialButton btnFoundAdd,
        MaterialButton btnFoundCancel,
        RecyclerView rvFoundList,
        MaterialTextView tvFoundSubtitle,
        MaterialTextView tvFoundTitle
    ) {
        this.rootView = rootView;
        this.btnFoundAdd = btnFoundAdd;
        this.btnFoundCancel = btnFoundCancel;
        this.rvFoundList = rvFoundList;
        this.tvFoundSubtitle = tvFoundSubtitle;
        this.tvFoundTitle = tvFoundTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the XML are not applied, and nothing is
     * attached.
     */
    public static FragmentFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFoundBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater always gets false and attachment happens by hand, so the inflated root is
        // returned rather than the parent; with attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFoundBinding bind(View rootView) {
        // id always holds the last looked-up view, so the error names the missing one.
        int id;
        // A break skips the return and falls through to the error path, so the constructor runs
        // only when all five lookups succeed.
        missingId: {
            id = R.id.btn_found_add;
            MaterialButton btnFoundAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnFoundAdd == null) {
                break missingId;
            }

            id = R.id.btn_found_cancel;
            MaterialButton btnFoundCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnFoundCancel == null) {
                break missingId;
            }

            id = R.id.rv_found_list;
            RecyclerView rvFoundList = ViewBindings.findChildViewById(rootView, id);
            if (rvFoundList == null) {
                break missingId;
            }

            id = R.id.tv_found_subtitle;
            MaterialTextView tvFoundSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFoundSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_found_title;
            MaterialTextView tvFoundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFoundTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentFoundBinding((LinearLayout) rootView, btnFoundAdd, btnFoundCancel,
                rvFoundList, tvFoundSubtitle, tvFoundTitle);
        }
        // getResourceName turns the numeric id into its package-qualified name, so a missing
        // cancel button is reported as a name ending in id/btn_found_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
