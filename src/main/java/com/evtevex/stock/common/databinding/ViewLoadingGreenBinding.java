/*
 * Wraps the view_loading_green layout, keeping only its FrameLayout root and no child references.
 * bind just rejects null and casts.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.common.R;

public final class ViewLoadingGreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewLoadingGreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only on request, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_loading_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingGreenBinding bind(@NonNull View rootView) {
    // This check is the only validation, since no child lookup is done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout. Nothing else in the layout is
    // checked.
    return new ViewLoadingGreenBinding((FrameLayout) rootView);
  }
}
