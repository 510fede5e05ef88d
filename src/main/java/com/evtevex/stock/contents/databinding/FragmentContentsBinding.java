/*
 * Wraps the views of the fragment_contents layout as typed fields, so callers skip repeated id
 * lookups. inflate() turns the layout into a view tree and ends in bind(). bind() looks up each
 * required child by id and builds the binding only when every child is present. A missing child
 * raises NullPointerException naming its id. The root must be a CoordinatorLayout, because bind()
 * casts it and reuses it as clContents.
 */
package com.evtevex.stock.contents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.stock.contents.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentContentsBinding {
  public final AppBarLayout appbarContents;

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as the root view: bind() casts the root instead of looking up a child.
   */
  public final CoordinatorLayout clContents;

  public final CollapsingToolbarLayout collapsingToolbarContents;

  public final ProgressBar progressContents;

  public final RecyclerView rvContents;

  public final MaterialToolbar toolbarContents;

  /**
   * Private, so instances come only from bind(), after every view reference has been checked for
   * null.
   */
  private FragmentContentsBinding(@NonNull CoordinatorLayout rootView, AppBarLayout appbarContents,
      CoordinatorLayout clContents, CollapsingToolbarLayout collapsingToolbarContents,
      ProgressBar progressContents, RecyclerView rvContents, MaterialToolbar toolbarContents) {
    this.rootView = rootView;
    this.appbarContents = appbarContents;
    this.clContents = clContents;
    this.collapsingToolbarContents = collapsingToolbarContents;
    this.progressContents = progressContents;
    this.rvContents = rvContents;
    this.toolbarContents = toolbarContents;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is inflated without a parent to take layout params from, and it
   * stays unattached.
   */
  @NonNull
  public static FragmentContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent serves only for
    // layout params. A true attachToParent requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.appbar_contents;
      AppBarLayout appbarContents = ViewBindings.findChildViewById(rootView, id);
      if (appbarContents == null) {
        break missingId;
      }

      // No lookup here: the root itself is the coordinator, so a root of any other type fails with
      // ClassCastException.
      CoordinatorLayout clContents = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar_contents;
      CollapsingToolbarLayout collapsingToolbarContents = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarContents == null) {
        break missingId;
      }

      id = R.id.progress_contents;
      ProgressBar progressContents = ViewBindings.findChildViewById(rootView, id);
      if (progressContents == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.toolbar_contents;
      MaterialToolbar toolbarContents = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContents == null) {
        break missingId;
      }

      return new FragmentContentsBinding((CoordinatorLayout) rootView, appbarContents, clContents,
          collapsingToolbarContents, progressContents, rvContents, toolbarContents);
    }
    // Reached only through a break. At that point id still holds the last id tried, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
