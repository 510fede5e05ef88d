/*
 * Binds the scan screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_scan_pdt, optionally attaches it to a parent, and hands the root to bind. bind
 * looks up six required children by id and either returns a binding holding all of them or throws
 * an exception naming the first one it could not find. The view fields are public and final, so
 * callers read views directly, and the binding holds no other state.
 */
package com.evtevex.stock.scanpdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evtevex.stock.scanpdt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanPdtBinding {
  /**
   * Private, and exposed only through getRoot. It is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnScanPdtNotScanned;

  public final ImageView ivScanPdtClose;

  public final ImageView ivScanPdtIcon;

  public final ProgressBar progressScanPdt;

  public final MaterialTextView tvScanPdtTitle;

  public final Guideline viewGuideline;

  private FragmentScanPdtBinding(ConstraintLayout rootView,
      MaterialButton btnScanPdtNotScanned, ImageView ivScanPdtClose,
      ImageView ivScanPdtIcon, ProgressBar progressScanPdt,
      MaterialTextView tvScanPdtTitle, Guideline viewGuideline) {
    this.rootView = rootView;
    this.btnScanPdtNotScanned = btnScanPdtNotScanned;
    this.ivScanPdtClose = ivScanPdtClose;
    this.ivScanPdtIcon = ivScanPdtIcon;
    this.progressScanPdt = progressScanPdt;
    this.tvScanPdtTitle = tvScanPdtTitle;
    this.viewGuideline = viewGuideline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentScanPdtBinding inflate(LayoutInflater inflater) {
    // Convenience form that creates the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  public static FragmentScanPdtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards. This way the view
    // handed to bind is the inflated root itself rather than the parent. The parent is still used
    // for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_scan_pdt, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanPdtBinding bind(View rootView) {
    int id;
    // Labelled block: each lookup stores its id in id before searching, so a break leaves id
    // naming the first missing view. For example, if iv_scan_pdt_close is absent, the button
    // lookup succeeds and id becomes R.id.iv_scan_pdt_close. The null check then breaks out, and
    // the remaining four lookups are skipped.
    missingId: {
      id = R.id.btn_scan_pdt_not_scanned;
      MaterialButton btnScanPdtNotScanned = ViewBindings.findChildViewById(rootView, id);
      if (btnScanPdtNotScanned == null) {
        break missingId;
      }

      id = R.id.iv_scan_pdt_close;
      ImageView ivScanPdtClose = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPdtClose == null) {
        break missingId;
      }

      id = R.id.iv_scan_pdt_icon;
      ImageView ivScanPdtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPdtIcon == null) {
        break missingId;
      }

      id = R.id.progress_scan_pdt;
      ProgressBar progressScanPdt = ViewBindings.findChildViewById(rootView, id);
      if (progressScanPdt == null) {
        break missingId;
      }

      id = R.id.tv_scan_pdt_title;
      MaterialTextView tvScanPdtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanPdtTitle == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentScanPdtBinding((ConstraintLayout) rootView, btnScanPdtNotScanned,
          ivScanPdtClose, ivScanPdtIcon, progressScanPdt, tvScanPdtTitle, viewGuideline);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
