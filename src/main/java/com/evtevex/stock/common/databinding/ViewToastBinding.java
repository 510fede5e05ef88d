/*
 * Inflates or wraps the view_toast layout and binds an AppCompatImageView icon, a LinearLayout
 * content container and a MaterialTextView message under a FrameLayout root. bind finds the three
 * children in the order icon, content, message. It returns the holder only when all three exist;
 * otherwise it throws with the resource name of the first missing ID.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivToastIcon;

  /**
   * Bound as a separate reference. Each lookup in bind starts from the root, so where the icon and
   * message sit relative to this container is not checked.
   */
  @NonNull
  public final LinearLayout llToastContent;

  @NonNull
  public final MaterialTextView tvToastMessage;

  private ViewToastBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivToastIcon, @NonNull LinearLayout llToastContent,
      @NonNull MaterialTextView tvToastMessage) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.llToastContent = llToastContent;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the FrameLayout root and not the parent. Attaching
    // later with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Checked in the order icon, content, message. For example, with the content container and
      // the message both missing, ll_toast_content is reported.
      id = R.id.iv_toast_icon;
      AppCompatImageView ivToastIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.ll_toast_content;
      // Throws ClassCastException if the view with this ID is not a LinearLayout.
      LinearLayout llToastContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToastContent == null) {
        break missingId;
      }

      id = R.id.tv_toast_message;
      MaterialTextView tvToastMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      // Reached only with all three children found. The root cast requires a FrameLayout.
      return new ViewToastBinding((FrameLayout) rootView, ivToastIcon, llToastContent,
          tvToastMessage);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
