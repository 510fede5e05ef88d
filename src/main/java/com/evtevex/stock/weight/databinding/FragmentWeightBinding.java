/*
 * Holds typed references to the root ConstraintLayout and three required child views of the
 * fragment_weight layout. Both inflate overloads end in bind, which looks up each child by id and
 * either builds the binding or throws with the name of the first missing id.
 */
package com.evtevex.stock.weight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.stock.weight.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentWeightBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnWeightReady;

  public final TextInputEditText etWeightField;

  public final MaterialTextView tvWeightTitle;

  private FragmentWeightBinding(ConstraintLayout rootView, MaterialButton 
      btnWeightReady, TextInputEditText etWeightField, MaterialTextView 
      tvWeightTitle) {
    this.rootView = rootView;
    this.btnWeightReady = btnWeightReady;
    this.etWeightField = etWeightField;
    this.tvWeightTitle = tvWeightTitle;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public static FragmentWeightBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentWeightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent, so parent-based layout params can still apply;
    // attaching happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWeightBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups run in field order, so if several views are missing, only the button's id, then the
    // field's, then the title's is reported.
    missingId: {
      id = R.id.btn_weight_ready;
      MaterialButton btnWeightReady = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWeightReady == null) {
        break missingId;
      }

      id = R.id.et_weight_field;
      TextInputEditText etWeightField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etWeightField == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      MaterialTextView tvWeightTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, otherwise this throws
      // ClassCastException.
      return new FragmentWeightBinding((ConstraintLayout) rootView, btnWeightReady,
          etWeightField, tvWeightTitle);
    }
    // Turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
