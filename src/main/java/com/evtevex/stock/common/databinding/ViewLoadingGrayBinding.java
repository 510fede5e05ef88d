/*
 * Wraps the view_loading_gray layout, whose root is a LoadingDots view that is also its only bound
 * view, so getRoot and viewLoadingGray return the same object. bind checks for null and casts;
 * there are no children to look up.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.common.R;
import com.evtevex.stock.ui.custom.LoadingDots;

public final class ViewLoadingGrayBinding implements ViewBinding {
  @NonNull
  private final LoadingDots rootView;

  /**
   * The same object as rootView, exposed under the name of its layout ID.
   */
  @NonNull
  public final LoadingDots viewLoadingGray;

  private ViewLoadingGrayBinding(@NonNull LoadingDots rootView,
      @NonNull LoadingDots viewLoadingGray) {
    this.rootView = rootView;
    this.viewLoadingGray = viewLoadingGray;
  }

  @Override
  @NonNull
  public LoadingDots getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the LoadingDots root and not the parent.
    View root = inflater.inflate(R.layout.view_loading_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingGrayBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root; the message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LoadingDots.
    LoadingDots viewLoadingGray = (LoadingDots) rootView;
    ViewLoadingGrayBinding view = new ViewLoadingGrayBinding((LoadingDots) rootView,
        viewLoadingGray);
    return view;
  }
}
