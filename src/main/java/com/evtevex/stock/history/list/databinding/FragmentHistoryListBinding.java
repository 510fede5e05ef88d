/*
 * Holds typed references to the history list layout: the CoordinatorLayout root, app bar,
 * collapsing toolbar, toolbar, swipe-refresh container, RecyclerView and an EmptyView. The inflate
 * overloads build the tree and hand it to bind, which checks six children by id in a fixed order
 * and throws on the first one absent. The root is not looked up but cast, and it backs both
 * getRoot and clHistoryList.
 */
package com.evtevex.stock.history.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevex.stock.history.list.R;
import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarHistoryList;

  /**
   * Same object as the root view; it is assigned from a cast in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout clHistoryList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarHistoryList;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHistoryList;

  @NonNull
  public final MaterialToolbar toolbarHistoryList;

  @NonNull
  public final EmptyView viewHistoryListEmptyScreen;

  private FragmentHistoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarHistoryList, @NonNull CoordinatorLayout clHistoryList,
      @NonNull CollapsingToolbarLayout collapsingToolbarHistoryList,
      @NonNull RecyclerView rvHistoryList,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHistoryList,
      @NonNull MaterialToolbar toolbarHistoryList,
      @NonNull EmptyView viewHistoryListEmptyScreen) {
    this.rootView = rootView;
    this.appbarHistoryList = appbarHistoryList;
    this.clHistoryList = clHistoryList;
    this.collapsingToolbarHistoryList = collapsingToolbarHistoryList;
    this.rvHistoryList = rvHistoryList;
    this.swipeRefreshLayoutHistoryList = swipeRefreshLayoutHistoryList;
    this.toolbarHistoryList = toolbarHistoryList;
    this.viewHistoryListEmptyScreen = viewHistoryListEmptyScreen;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: asking the inflater to attach would return the parent rather
    // than the inflated root, which bind could not use, so attaching is done by hand below while
    // the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar_history_list;
      AppBarLayout appbarHistoryList = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarHistoryList == null) {
        break missingId;
      }

      // This cast runs after the app bar check, so a root of another type fails with
      // ClassCastException here rather than with the missing-view error; if the app bar is absent,
      // the missing-view error comes first.
      CoordinatorLayout clHistoryList = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar_history_list;
      CollapsingToolbarLayout collapsingToolbarHistoryList = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarHistoryList == null) {
        break missingId;
      }

      id = R.id.rv_history_list;
      RecyclerView rvHistoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_history_list;
      SwipeRefreshLayout swipeRefreshLayoutHistoryList = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutHistoryList == null) {
        break missingId;
      }

      id = R.id.toolbar_history_list;
      MaterialToolbar toolbarHistoryList = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistoryList == null) {
        break missingId;
      }

      id = R.id.view_history_list_empty_screen;
      EmptyView viewHistoryListEmptyScreen = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryListEmptyScreen == null) {
        break missingId;
      }

      return new FragmentHistoryListBinding((CoordinatorLayout) rootView, appbarHistoryList,
          clHistoryList, collapsingToolbarHistoryList, rvHistoryList, swipeRefreshLayoutHistoryList,
          toolbarHistoryList, viewHistoryListEmptyScreen);
    }
    // id still holds the value set just before the failed break, so the message names that child;
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
