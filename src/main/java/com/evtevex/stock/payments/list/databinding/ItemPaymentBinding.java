package com.evtevex.stock.payments.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.payments.list.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPaymentBinding {
  private final LinearLayout rootView;

  public final MaterialTextView tvPaymentTitle;

  public final View viewPaymentDiv;

  private ItemPaymentBinding(LinearLayout rootView,
      MaterialTextView tvPaymentTitle, View viewPaymentDiv) {
    this.rootView = rootView;
    this.tvPaymentTitle = tvPaymentTitle;
    this.viewPaymentDiv = viewPaymentDiv;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_payment_title;
      MaterialTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.view_payment_div;
      View viewPaymentDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDiv == null) {
        break missingId;
      }

      return new ItemPaymentBinding((LinearLayout) rootView, tvPaymentTitle, viewPaymentDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
