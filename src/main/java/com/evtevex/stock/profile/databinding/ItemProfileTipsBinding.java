/*
 * Turns the item_profile_tips layout into typed references: a ConstraintLayout root, the
 * switch_tips SwitchMaterial and the tv_tips_title MaterialTextView. Both inflate overloads end in
 * bind, which looks each child up by id under the root. It throws a NullPointerException naming
 * the first id it cannot find, so a layout edit that drops or renames either view fails at bind
 * time.
 */
package com.evtevex.stock.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.profile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchTips;

  @NonNull
  public final MaterialTextView tvTipsTitle;

  private ItemProfileTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchTips, @NonNull MaterialTextView tvTipsTitle) {
    this.rootView = rootView;
    this.switchTips = switchTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater discards the root element's XML layout parameters, and the
    // returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters; attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.item_profile_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.switch_tips;
      SwitchMaterial switchTips = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      MaterialTextView tvTipsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemProfileTipsBinding((ConstraintLayout) rootView, switchTips, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
