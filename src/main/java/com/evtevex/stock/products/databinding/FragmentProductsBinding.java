/*
 * Holds typed references to the fragment_products views: a FrameLayout root with a ProgressBar and
 * a RecyclerView inside it. inflate builds the view tree and hands it to bind, and bind can also
 * take a tree inflated elsewhere. bind looks up each child by id and stops at the first one that
 * is absent.
 */
package com.evtevex.stock.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.products.R;

public final class FragmentProductsBinding {
  private final FrameLayout rootView;

  public final ProgressBar progressProducts;

  public final RecyclerView rvProducts;

  private FragmentProductsBinding(FrameLayout rootView,
      ProgressBar progressProducts, RecyclerView rvProducts) {
    this.rootView = rootView;
    this.progressProducts = progressProducts;
    this.rvProducts = rvProducts;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters and the add happens below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductsBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. progress_products is checked before rv_products.
    missingId: {
      id = R.id.progress_products;
      ProgressBar progressProducts = ViewBindings.findChildViewById(rootView, id);
      if (progressProducts == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentProductsBinding((FrameLayout) rootView, progressProducts, rvProducts);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
