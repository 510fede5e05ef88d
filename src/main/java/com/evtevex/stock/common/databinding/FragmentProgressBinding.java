/*
 * Binds the progress layout; the binding holds only its FrameLayout root and looks up no children.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evtevex.stock.common.R;

public final class FragmentProgressBinding {
    private final FrameLayout rootView;

    private FragmentProgressBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static FragmentProgressBinding inflate(LayoutInflater layoutInflater) {
        return FragmentProgressBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, then adds the view to viewGroup only when attachToParent is
        // true, which needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_progress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentProgressBinding.bind(view);
    }

    public static FragmentProgressBinding bind(View view) {
        // With no children to check, null is the only input rejected by message ("rootView"); a
        // root that is not a FrameLayout fails the cast instead.
        if (view != null) {
            return new FragmentProgressBinding((FrameLayout)view);
        }
        NullPointerException nullPointerException = new NullPointerException("rootView");
        throw nullPointerException;
    }

    public View getRoot() {
        return getRootView();
    }
}
