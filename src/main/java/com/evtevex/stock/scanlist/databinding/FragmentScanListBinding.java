/*
 * Holds typed references to the views of the scan-list fragment layout, found by id once per
 * binding. inflate creates the layout and hands its root to bind. bind looks up every required
 * child in a fixed order and builds the holder only when all ten are present; otherwise it throws,
 * naming the first missing id. The root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package com.evtevex.stock.scanlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.evtevex.stock.barcode.camera.GraphicOverlay;
import com.evtevex.stock.scanlist.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanListBinding {
  /**
   * Kept private and exposed only through getRoot(), so callers reach the other views through the
   * public fields.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final MaterialCardView cardCameraGroup;

  public final ImageView ivCourierBag;

  public final View marginView;

  public final ProgressBar progressScanList;

  public final FragmentContainerView tabs;

  public final Toolbar toolbarScanList;

  public final MaterialTextView tvCallClient;

  public final GraphicOverlay viewScanListGraphicOverlay;

  public final PreviewView viewScanListPreview;

  private FragmentScanListBinding(ConstraintLayout rootView, Barrier barrier,
      MaterialCardView cardCameraGroup, ImageView ivCourierBag,
      View marginView, ProgressBar progressScanList,
      FragmentContainerView tabs, Toolbar toolbarScanList,
      MaterialTextView tvCallClient, GraphicOverlay viewScanListGraphicOverlay,
      PreviewView viewScanListPreview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardCameraGroup = cardCameraGroup;
    this.ivCourierBag = ivCourierBag;
    this.marginView = marginView;
    this.progressScanList = progressScanList;
    this.tabs = tabs;
    this.toolbarScanList = toolbarScanList;
    this.tvCallClient = tvCallClient;
    this.viewScanListGraphicOverlay = viewScanListGraphicOverlay;
    this.viewScanListPreview = viewScanListPreview;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
   * itself.
   */
  public static FragmentScanListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * parent.addView.
   */
  public static FragmentScanListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater never attaches the view; passing parent still lets it
    // build layout params for that container. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_scan_list, or a view with the same children. Lookups use
   * ViewBindings.findChildViewById under rootView.
   */
  public static FragmentScanListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if only the toolbar is absent, the first five checks pass and id ends as
      // R.id.toolbar_scan_list.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_camera_group;
      MaterialCardView cardCameraGroup = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCameraGroup == null) {
        break missingId;
      }

      id = R.id.iv_courier_bag;
      ImageView ivCourierBag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourierBag == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.progress_scan_list;
      ProgressBar progressScanList = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressScanList == null) {
        break missingId;
      }

      id = R.id.tabs;
      FragmentContainerView tabs = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_scan_list;
      Toolbar toolbarScanList = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarScanList == null) {
        break missingId;
      }

      id = R.id.tv_call_client;
      MaterialTextView tvCallClient = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallClient == null) {
        break missingId;
      }

      id = R.id.view_scan_list_graphic_overlay;
      GraphicOverlay viewScanListGraphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(rootView, id);
      if (viewScanListGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.view_scan_list_preview;
      PreviewView viewScanListPreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewScanListPreview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not the missing-view error.
      return new FragmentScanListBinding((ConstraintLayout) rootView, barrier, cardCameraGroup,
          ivCourierBag, marginView, progressScanList, tabs, toolbarScanList, tvCallClient,
          viewScanListGraphicOverlay, viewScanListPreview);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup is reported at bind time instead of leaving a null field for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
