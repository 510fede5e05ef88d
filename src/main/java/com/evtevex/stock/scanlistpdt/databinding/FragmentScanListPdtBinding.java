/*
 * Typed view holder for the fragment_scan_list_pdt layout. Unlike FragmentScanListBinding, it has
 * no camera card, preview, graphic overlay or margin view. inflate creates the layout and passes
 * its root to bind. bind finds six required views in order and builds the holder only when all
 * exist; otherwise it throws with the resource name of the first missing id.
 */
package com.evtevex.stock.scanlistpdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.evtevex.stock.scanlistpdt.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanListPdtBinding {
  /**
   * Private root, returned by getRoot() for adding to a container or returning from onCreateView.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final ImageView ivCourierBag;

  public final ProgressBar progressScanListPdt;

  public final FragmentContainerView tabs;

  public final Toolbar toolbarScanListPdt;

  public final MaterialTextView tvCallClientPdt;

  private FragmentScanListPdtBinding(ConstraintLayout rootView, Barrier barrier,
      ImageView ivCourierBag, ProgressBar progressScanListPdt,
      FragmentContainerView tabs, Toolbar toolbarScanListPdt,
      MaterialTextView tvCallClientPdt) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCourierBag = ivCourierBag;
    this.progressScanListPdt = progressScanListPdt;
    this.tabs = tabs;
    this.toolbarScanListPdt = toolbarScanListPdt;
    this.tvCallClientPdt = tvCallClientPdt;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller must place getRoot() in a container.
   */
  public static FragmentScanListPdtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches via parent.addView only when attachToParent is true, so parent must be non-null in
   * that case.
   */
  public static FragmentScanListPdtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_list_pdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of fragment_scan_list_pdt, because the cast below
   * is unchecked.
   */
  public static FragmentScanListPdtBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the failing view. For
      // example, if tabs is missing, id ends as R.id.tabs after three successful checks.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_courier_bag;
      ImageView ivCourierBag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourierBag == null) {
        break missingId;
      }

      id = R.id.progress_scan_list_pdt;
      ProgressBar progressScanListPdt = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressScanListPdt == null) {
        break missingId;
      }

      id = R.id.tabs;
      FragmentContainerView tabs = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_scan_list_pdt;
      Toolbar toolbarScanListPdt = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarScanListPdt == null) {
        break missingId;
      }

      id = R.id.tv_call_client_pdt;
      MaterialTextView tvCallClientPdt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallClientPdt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentScanListPdtBinding((ConstraintLayout) rootView, barrier, ivCourierBag,
          progressScanListPdt, tabs, toolbarScanListPdt, tvCallClientPdt);
    }
    // The readable package:type/entry name makes the error point at the layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
