/*
 * Holds typed references to the views of the manual barcode entry layout: a ready button, a text
 * input for the barcode and a title text. inflate() creates the layout and hands its root to
 * bind(), which looks up each child by ID and throws a NullPointerException naming the first one
 * it cannot find. The root LinearLayout is also exposed as viewAmountContainer.
 */
package com.evtevex.stock.manualbarcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtevex.stock.manualbarcode.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentManualBarcodeBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnManualBarcodeReady;

  public final TextInputEditText etManualBarcode;

  public final MaterialTextView tvManualBarcodeTitle;

  /**
   * Same object as rootView; bind() fills it by casting the root rather than by an ID lookup.
   */
  public final LinearLayout viewAmountContainer;

  private FragmentManualBarcodeBinding(LinearLayout rootView,
      MaterialButton btnManualBarcodeReady,
      TextInputEditText etManualBarcode,
      MaterialTextView tvManualBarcodeTitle,
      LinearLayout viewAmountContainer) {
    this.rootView = rootView;
    this.btnManualBarcodeReady = btnManualBarcodeReady;
    this.etManualBarcode = etManualBarcode;
    this.tvManualBarcodeTitle = tvManualBarcodeTitle;
    this.viewAmountContainer = viewAmountContainer;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static FragmentManualBarcodeBinding inflate(LayoutInflater inflater) {
    // With a null parent the view stays detached, and the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  public static FragmentManualBarcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and bind()
    // receives that instead of the parent; attaching, when asked, happens through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentManualBarcodeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_manual_barcode_ready;
      MaterialButton btnManualBarcodeReady = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnManualBarcodeReady == null) {
        break missingId;
      }

      id = R.id.et_manual_barcode;
      TextInputEditText etManualBarcode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etManualBarcode == null) {
        break missingId;
      }

      id = R.id.tv_manual_barcode_title;
      MaterialTextView tvManualBarcodeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManualBarcodeTitle == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so this cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout viewAmountContainer = (LinearLayout) rootView;

      return new FragmentManualBarcodeBinding((LinearLayout) rootView, btnManualBarcodeReady,
          etManualBarcode, tvManualBarcodeTitle, viewAmountContainer);
    }
    // Example: if the button and the text input are found but tv_manual_barcode_title is absent,
    // id still holds R.id.tv_manual_barcode_title and the message ends with that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
