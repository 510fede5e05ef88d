package com.evtevex.stock.payments.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.payments.list.R;
import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPaymentsBinding {
  private final LinearLayout rootView;

  public final LinearLayout clPayments;

  public final RecyclerView rvPayments;

  public final SwipeRefreshLayout swipeRefreshLayoutPayments;

  public final MaterialToolbar toolbarPayments;

  public final EmptyView viewPaymentsEmptyScreen;

  private FragmentPaymentsBinding(LinearLayout rootView,
      LinearLayout clPayments, RecyclerView rvPayments,
      SwipeRefreshLayout swipeRefreshLayoutPayments,
      MaterialToolbar toolbarPayments, EmptyView viewPaymentsEmptyScreen) {
    this.rootView = rootView;
    this.clPayments = clPayments;
    this.rvPayments = rvPayments;
    this.swipeRefreshLayoutPayments = swipeRefreshLayoutPayments;
    this.toolbarPayments = toolbarPayments;
    this.viewPaymentsEmptyScreen = viewPaymentsEmptyScreen;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPaymentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaymentsBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout clPayments = (LinearLayout) rootView;

      id = R.id.rv_payments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_payments;
      SwipeRefreshLayout swipeRefreshLayoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutPayments == null) {
        break missingId;
      }

      id = R.id.toolbar_payments;
      MaterialToolbar toolbarPayments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPayments == null) {
        break missingId;
      }

      id = R.id.view_payments_empty_screen;
      EmptyView viewPaymentsEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentsEmptyScreen == null) {
        break missingId;
      }

      return new FragmentPaymentsBinding((LinearLayout) rootView, clPayments, rvPayments,
          swipeRefreshLayoutPayments, toolbarPayments, viewPaymentsEmptyScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
