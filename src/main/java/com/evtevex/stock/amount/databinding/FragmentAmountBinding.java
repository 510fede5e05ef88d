/*
 * Binds the views of the fragment_amount layout to typed fields. inflate builds the layout without
 * attaching it during inflation, then calls bind, which looks up the ready button, the amount
 * input and two text views by id under the root. The root must itself be a LinearLayout, and it
 * serves as both getRoot() and viewAmountContainer. If any child is absent, bind throws a
 * NullPointerException naming that id, so callers get either a complete binding or an exception.
 */
package com.evtevex.stock.amount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.amount.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAmountReady;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final MaterialTextView tvAmountSubtitle;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final LinearLayout viewAmountContainer;

  private FragmentAmountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAmountReady, @NonNull TextInputEditText etAmount,
      @NonNull MaterialTextView tvAmountSubtitle, @NonNull MaterialTextView tvAmountTitle,
      @NonNull LinearLayout viewAmountContainer) {
    this.rootView = rootView;
    this.btnAmountReady = btnAmountReady;
    this.etAmount = etAmount;
    this.tvAmountSubtitle = tvAmountSubtitle;
    this.tvAmountTitle = tvAmountTitle;
    this.viewAmountContainer = viewAmountContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done separately below. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A null lookup breaks out of this labeled block to the throw below; only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.btn_amount_ready;
      MaterialButton btnAmountReady = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAmountReady == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_subtitle;
      MaterialTextView tvAmountSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      MaterialTextView tvAmountTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      // The container is not looked up: the root is cast directly, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout viewAmountContainer = (LinearLayout) rootView;

      return new FragmentAmountBinding((LinearLayout) rootView, btnAmountReady, etAmount,
          tvAmountSubtitle, tvAmountTitle, viewAmountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
