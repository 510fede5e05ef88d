/*
 * View binding for the fragment_success layout. inflate expands the layout, and bind finds the
 * required children (a button, two images, title and subtitle texts and a guideline) by id and
 * keeps them in final fields. The root must be a ConstraintLayout because bind casts it. Every
 * listed child must exist, or bind throws naming the first id it could not find.
 */
package com.evtevex.stock.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.success.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSuccessGoTo;

  @NonNull
  public final ImageView ivSuccessClose;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final MaterialTextView tvSuccessSubtitle;

  @NonNull
  public final MaterialTextView tvSuccessTitle;

  @NonNull
  public final Guideline viewGuideline;

  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSuccessGoTo, @NonNull ImageView ivSuccessClose,
      @NonNull ImageView ivSuccessIcon, @NonNull MaterialTextView tvSuccessSubtitle,
      @NonNull MaterialTextView tvSuccessTitle, @NonNull Guideline viewGuideline) {
    this.rootView = rootView;
    this.btnSuccessGoTo = btnSuccessGoTo;
    this.ivSuccessClose = ivSuccessClose;
    this.ivSuccessIcon = ivSuccessIcon;
    this.tvSuccessSubtitle = tvSuccessSubtitle;
    this.tvSuccessTitle = tvSuccessTitle;
    this.viewGuideline = viewGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view rather than
    // parent; bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first null one leaves the block, so only that view is
    // reported even if later ones are also missing; reaching the end returns the binding.
    missingId: {
      id = R.id.btn_success_go_to;
      MaterialButton btnSuccessGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessGoTo == null) {
        break missingId;
      }

      id = R.id.iv_success_close;
      ImageView ivSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessClose == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tv_success_subtitle;
      MaterialTextView tvSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      MaterialTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, btnSuccessGoTo, ivSuccessClose,
          ivSuccessIcon, tvSuccessSubtitle, tvSuccessTitle, viewGuideline);
    }
    // getResourceName gives the package:type/entry form; e.g. if only iv_success_icon is absent,
    // the message ends with com.evtevex.stock.success:id/iv_success_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
