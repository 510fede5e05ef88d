/*
 * Binds the scan-list-tabs fragment layout to typed fields. inflate creates the view tree from
 * R.layout.fragment_scan_list_tabs, and bind looks up the order-state button, the pager and the
 * tab layout by id. bind either returns a binding holding all three views plus the root, or throws
 * an exception naming the first id it could not find.
 */
package com.evtevex.stock.scanlisttabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evtevex.stock.scanlisttabs.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanListTabsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOrderState;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentScanListTabsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton btnOrderState,
                                        @NonNull ViewPager2 pager,
                                        @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.btnOrderState = btnOrderState;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanListTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanListTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because this passes false and adds the view afterwards, parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_scan_list_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanListTabsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so leaving the labeled block reports exactly
        // which view was missing. Lookups stop at the first miss, checked in the order button,
        // pager, tab layout.
        missingId:
        {
            id = R.id.btn_order_state;
            MaterialButton btnOrderState = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOrderState == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentScanListTabsBinding((ConstraintLayout) rootView, btnOrderState, pager,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
