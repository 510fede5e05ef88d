package com.evtevex.stock.payments.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.payments.list.R;
import com.evtevex.stock.ui.custom.ShimmerFrameLayout;

public final class ItemPaymentLoadingBinding {
  private final ShimmerFrameLayout rootView;

  public final View viewPaymentLoadingIcon;

  public final View viewPaymentLoadingLine;

  private ItemPaymentLoadingBinding(ShimmerFrameLayout rootView,
      View viewPaymentLoadingIcon, View viewPaymentLoadingLine) {
    this.rootView = rootView;
    this.viewPaymentLoadingIcon = viewPaymentLoadingIcon;
    this.viewPaymentLoadingLine = viewPaymentLoadingLine;
  }

  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_payment_loading_icon;
      View viewPaymentLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentLoadingIcon == null) {
        break missingId;
      }

      id = R.id.view_payment_loading_line;
      View viewPaymentLoadingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentLoadingLine == null) {
        break missingId;
      }

      return new ItemPaymentLoadingBinding((ShimmerFrameLayout) rootView, viewPaymentLoadingIcon,
          viewPaymentLoadingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
