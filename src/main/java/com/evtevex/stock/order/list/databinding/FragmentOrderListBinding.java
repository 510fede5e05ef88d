/*
 * Binds the order list screen layout. inflate builds the view tree from
 * R.layout.fragment_order_list and bind looks up each required child by id, giving typed
 * references to the app bar, collapsing toolbar, list, pull-to-refresh container, toolbar, empty
 * view and shift start block. Lookups run in a fixed order, and the first id not found stops
 * binding with a NullPointerException naming it. All fields are set once in the private
 * constructor.
 */
package com.evtevex.stock.order.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevex.stock.order.list.R;
import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentOrderListBinding {
  /**
   * Private and exposed through getRoot; it is the same object as clOrderList.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarOrderList;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it always equals getRoot().
   */
  public final CoordinatorLayout clOrderList;

  public final CollapsingToolbarLayout collapsingToolbarOrderList;

  public final RecyclerView rvOrderList;

  public final SwipeRefreshLayout swipeRefreshLayoutOrderList;

  public final MaterialToolbar toolbarOrderList;

  public final EmptyView viewOrderListEmptyScreen;

  /**
   * Nested binding built by LayoutShiftStartBinding.bind on the view found under
   * R.id.view_shift_start.
   */
  public final LayoutShiftStartBinding viewShiftStart;

  private FragmentOrderListBinding(CoordinatorLayout rootView,
      AppBarLayout appbarOrderList, CoordinatorLayout clOrderList,
      CollapsingToolbarLayout collapsingToolbarOrderList,
      RecyclerView rvOrderList,
      SwipeRefreshLayout swipeRefreshLayoutOrderList,
      MaterialToolbar toolbarOrderList, EmptyView viewOrderListEmptyScreen,
      LayoutShiftStartBinding viewShiftStart) {
    this.rootView = rootView;
    this.appbarOrderList = appbarOrderList;
    this.clOrderList = clOrderList;
    this.collapsingToolbarOrderList = collapsingToolbarOrderList;
    this.rvOrderList = rvOrderList;
    this.swipeRefreshLayoutOrderList = swipeRefreshLayoutOrderList;
    this.toolbarOrderList = toolbarOrderList;
    this.viewOrderListEmptyScreen = viewOrderListEmptyScreen;
    this.viewShiftStart = viewShiftStart;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a view tree itself.
   */
  public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, then added by hand when
    // attachToParent is true; a null parent with attachToParent true makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderListBinding bind(View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names the view that was missing.
    int id;
    // Successful binding returns from inside this labeled block; only a break for a missing view
    // reaches the code after it.
    missingId: {
      id = R.id.appbar_order_list;
      AppBarLayout appbarOrderList = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarOrderList == null) {
        break missingId;
      }

      // Cast rather than looked up because the root itself is the coordinator; a root of another
      // type throws ClassCastException here.
      CoordinatorLayout clOrderList = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar_order_list;
      CollapsingToolbarLayout collapsingToolbarOrderList = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarOrderList == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_order_list;
      SwipeRefreshLayout swipeRefreshLayoutOrderList = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutOrderList == null) {
        break missingId;
      }

      id = R.id.toolbar_order_list;
      MaterialToolbar toolbarOrderList = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderList == null) {
        break missingId;
      }

      id = R.id.view_order_list_empty_screen;
      EmptyView viewOrderListEmptyScreen = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (viewOrderListEmptyScreen == null) {
        break missingId;
      }

      id = R.id.view_shift_start;
      // Found as a plain View because it is wrapped by its own binding class on the next line
      // rather than used directly.
      View viewShiftStart = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftStart == null) {
        break missingId;
      }
      LayoutShiftStartBinding binding_viewShiftStart = LayoutShiftStartBinding.bind(viewShiftStart);

      return new FragmentOrderListBinding((CoordinatorLayout) rootView, appbarOrderList,
          clOrderList, collapsingToolbarOrderList, rvOrderList, swipeRefreshLayoutOrderList,
          toolbarOrderList, viewOrderListEmptyScreen, binding_viewShiftStart);
    }
    // Converts the numeric id to its resource name for the message; for example, a layout lacking
    // rv_order_list yields text ending in id/rv_order_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
