/*
 * View binding for the fragment_reason layout, holding typed references to the confirm button, the
 * list RecyclerView and the title text under a LinearLayout root. Both inflate overloads end in
 * bind, which looks each child up once by ID. If one is absent, bind throws NullPointerException
 * naming the resource, so a layout edit that drops or retypes a view fails at bind time rather
 * than at later use.
 */
package com.evtevex.stock.reason.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.stock.reason.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentReasonBinding {

  private final LinearLayout rootView;

  public final MaterialButton btnReasonConfirm;

  public final RecyclerView rvReasonList;

  public final MaterialTextView tvReasonTitle;

  private FragmentReasonBinding(LinearLayout rootView,
      MaterialButton btnReasonConfirm, RecyclerView rvReasonList,
      MaterialTextView tvReasonTitle) {
    this.rootView = rootView;
    this.btnReasonConfirm = btnReasonConfirm;
    this.rvReasonList = rvReasonList;
    this.tvReasonTitle = tvReasonTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentReasonBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so that attachment happens only through the explicit addView below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentReasonBinding.bind(root);
  }

  public static FragmentReasonBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_reason_confirm;
      MaterialButton btnReasonConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReasonConfirm == null) {
        break missingId;
      }

      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      MaterialTextView tvReasonTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other type throws ClassCastException here.
      return new FragmentReasonBinding((LinearLayout) rootView, btnReasonConfirm, rvReasonList,
          tvReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
