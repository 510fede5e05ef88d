/*
 * View binding for the schedule list fragment layout: it inflates the layout and keeps references
 * to the app bar, collapsing toolbar, toolbar, swipe-refresh container, RecyclerView and
 * empty-state view. Both inflate overloads end in bind, which looks up each child by id and builds
 * the holder only when all of them are found. Otherwise bind throws a NullPointerException naming
 * the first missing id. The root must be a CoordinatorLayout, and it is exposed both through
 * getRoot and as the clScheduleList field.
 */
package com.evtevex.stock.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtevex.stock.schedule.R;
import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarScheduleList;

  /**
   * Same object as rootView: bind takes it from the root itself rather than looking up a child by
   * id.
   */
  @NonNull
  public final CoordinatorLayout clScheduleList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarScheduleList;

  @NonNull
  public final RecyclerView rvScheduleList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutScheduleList;

  @NonNull
  public final MaterialToolbar toolbarScheduleList;

  @NonNull
  public final EmptyView viewScheduleListEmptyScreen;

  private FragmentScheduleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarScheduleList, @NonNull CoordinatorLayout clScheduleList,
      @NonNull CollapsingToolbarLayout collapsingToolbarScheduleList,
      @NonNull RecyclerView rvScheduleList,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutScheduleList,
      @NonNull MaterialToolbar toolbarScheduleList,
      @NonNull EmptyView viewScheduleListEmptyScreen) {
    this.rootView = rootView;
    this.appbarScheduleList = appbarScheduleList;
    this.clScheduleList = clScheduleList;
    this.collapsingToolbarScheduleList = collapsingToolbarScheduleList;
    this.rvScheduleList = rvScheduleList;
    this.swipeRefreshLayoutScheduleList = swipeRefreshLayoutScheduleList;
    this.toolbarScheduleList = toolbarScheduleList;
    this.viewScheduleListEmptyScreen = viewScheduleListEmptyScreen;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build LayoutParams,
    // and attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_schedule_list, parent, false);
    // parent has to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the exception after it. Reaching the return
    // means all six children were found.
    missingId: {
      id = R.id.appbar_schedule_list;
      AppBarLayout appbarScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (appbarScheduleList == null) {
        break missingId;
      }

      // There is no lookup for this field; the root is cast instead. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      CoordinatorLayout clScheduleList = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar_schedule_list;
      CollapsingToolbarLayout collapsingToolbarScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarScheduleList == null) {
        break missingId;
      }

      id = R.id.rv_schedule_list;
      RecyclerView rvScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_schedule_list;
      SwipeRefreshLayout swipeRefreshLayoutScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutScheduleList == null) {
        break missingId;
      }

      id = R.id.toolbar_schedule_list;
      MaterialToolbar toolbarScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScheduleList == null) {
        break missingId;
      }

      id = R.id.view_schedule_list_empty_screen;
      EmptyView viewScheduleListEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleListEmptyScreen == null) {
        break missingId;
      }

      return new FragmentScheduleListBinding((CoordinatorLayout) rootView, appbarScheduleList,
          clScheduleList, collapsingToolbarScheduleList, rvScheduleList,
          swipeRefreshLayoutScheduleList, toolbarScheduleList, viewScheduleListEmptyScreen);
    }
    // id still holds the last value assigned before the break. For example, if the RecyclerView is
    // absent but the app bar and collapsing toolbar exist, id is R.id.rv_schedule_list and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
