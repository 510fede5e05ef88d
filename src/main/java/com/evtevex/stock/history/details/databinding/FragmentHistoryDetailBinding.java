/*
 * Holds typed references to the history detail layout's root LinearLayout, its RecyclerView and
 * its toolbar. The inflate overloads create the view tree and pass it to bind, which resolves each
 * child by id and fails fast if one is absent, so a built binding never holds a null child view.
 */
package com.evtevex.stock.history.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.stock.history.details.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryDetails;

  @NonNull
  public final Toolbar toolbarHistoryDetails;

  private FragmentHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryDetails, @NonNull Toolbar toolbarHistoryDetails) {
    this.rootView = rootView;
    this.rvHistoryDetails = rvHistoryDetails;
    this.toolbarHistoryDetails = toolbarHistoryDetails;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, since an attaching inflate returns the parent rather than the
    // inflated root and bind would search the wrong view; the parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_history_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_history_details;
      RecyclerView rvHistoryDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_history_details;
      Toolbar toolbarHistoryDetails = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistoryDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException.
      return new FragmentHistoryDetailBinding((LinearLayout) rootView, rvHistoryDetails,
          toolbarHistoryDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
