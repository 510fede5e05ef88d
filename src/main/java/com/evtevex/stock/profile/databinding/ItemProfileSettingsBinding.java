/*
 * Gives typed access to the item_profile_settings layout, whose root is a single MaterialButton
 * that also serves as the title. No child lookups are needed, so bind only checks for null and
 * casts. inflate builds the view and hands it to bind.
 */
package com.evtevex.stock.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevex.stock.profile.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProfileSettingsBinding {
  private final MaterialButton rootView;

  public final MaterialButton tvItemProfileSettingsTitle;

  private ItemProfileSettingsBinding(MaterialButton rootView,
      MaterialButton tvItemProfileSettingsTitle) {
    this.rootView = rootView;
    this.tvItemProfileSettingsTitle = tvItemProfileSettingsTitle;
  }

  public MaterialButton getRoot() {
    return rootView;
  }

  public static ItemProfileSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below runs only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileSettingsBinding bind(View rootView) {
    // This is the only failure path with a message, since there are no ids to report; it names the
    // argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the title. The cast throws ClassCastException if the root is not a
    // MaterialButton, and getRoot() and tvItemProfileSettingsTitle then refer to the same view.
    MaterialButton tvItemProfileSettingsTitle = (MaterialButton) rootView;

    return new ItemProfileSettingsBinding((MaterialButton) rootView, tvItemProfileSettingsTitle);
  }
}
