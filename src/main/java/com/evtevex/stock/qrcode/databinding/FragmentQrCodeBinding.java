/*
 * View binding for the fragment_qr_code layout that holds typed references to its button and image
 * view under a LinearLayout root. Both inflate overloads end in bind, which resolves each child
 * view once by ID, so callers use the public fields without further lookups. Apart from those
 * references, the instance holds no state.
 */
package com.evtevex.stock.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.evtevex.stock.qrcode.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentQrCodeBinding {

  private final LinearLayout rootView;

  public final MaterialButton btnQrCodeReady;

  public final AppCompatImageView ivQrCode;

  private FragmentQrCodeBinding(LinearLayout rootView,
      MaterialButton btnQrCodeReady,
      AppCompatImageView ivQrCode) {
    this.rootView = rootView;
    this.btnQrCodeReady = btnQrCodeReady;
    this.ivQrCode = ivQrCode;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentQrCodeBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentQrCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so that attachment happens only through the explicit addView below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentQrCodeBinding.bind(root);
  }

  public static FragmentQrCodeBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_qr_code_ready;
      MaterialButton btnQrCodeReady = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnQrCodeReady == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentQrCodeBinding((LinearLayout) rootView, btnQrCodeReady, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
