/*
 * Inflates or wraps the layout_empty layout and binds its refresh button, its icon, its title text
 * and a ConstraintLayout Guideline. Both inflate overloads hand the new root to bind, which
 * fetches the four children by ID in turn. A missing child stops the search and produces a
 * NullPointerException naming it; otherwise a holder with all four is returned.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.common.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmptyRefresh;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final MaterialTextView tvEmptyTitle;

  /**
   * A Guideline is a positioning helper in ConstraintLayout. It is bound like the other children
   * and is required just as they are.
   */
  @NonNull
  public final Guideline viewGuideline;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmptyRefresh, @NonNull ImageView ivEmptyIcon,
      @NonNull MaterialTextView tvEmptyTitle, @NonNull Guideline viewGuideline) {
    this.rootView = rootView;
    this.btnEmptyRefresh = btnEmptyRefresh;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewGuideline = viewGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees this layout's root. The later addView needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Lookup order is button, icon, title, guideline. If only the guideline is missing, the
      // other three are found and then discarded before the throw.
      id = R.id.btn_empty_refresh;
      MaterialButton btnEmptyRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyRefresh == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      MaterialTextView tvEmptyTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      // The cast requires the view with this ID to be a Guideline; any other type throws
      // ClassCastException.
      Guideline viewGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      // Reached only with all four children found. The root must be a ConstraintLayout.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, btnEmptyRefresh, ivEmptyIcon,
          tvEmptyTitle, viewGuideline);
    }
    // id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
