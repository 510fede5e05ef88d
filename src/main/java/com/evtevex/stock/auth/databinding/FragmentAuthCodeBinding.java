/*
 * View binding for the auth-code layout. inflate builds the view tree and hands its root to bind,
 * which looks up each required child by id and throws NullPointerException naming the first one
 * missing. The root must itself be a ConstraintLayout, because it serves both as getRoot and as
 * the container field. Once construction succeeds, every field is a final view reference.
 */
package com.evtevex.stock.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.auth.R;
import com.evtevex.stock.ui.custom.LoadingDots;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAuthCodeBinding implements ViewBinding {
  /**
   * Same object as viewAuthCodeContainer, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAuthCode;

  @NonNull
  public final MaterialToolbar toolbarAuthCode;

  @NonNull
  public final MaterialTextView tvAuthCodeDescription;

  @NonNull
  public final MaterialTextView tvAuthCodeResend;

  @NonNull
  public final MaterialTextView tvAuthCodeResendDescription;

  @NonNull
  public final MaterialTextView tvAuthCodeTitle;

  /**
   * Not looked up by id: bind assigns the root view itself here, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewAuthCodeContainer;

  @NonNull
  public final LoadingDots viewAuthCodeLoading;

  private FragmentAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAuthCode, @NonNull MaterialToolbar toolbarAuthCode,
      @NonNull MaterialTextView tvAuthCodeDescription, @NonNull MaterialTextView tvAuthCodeResend,
      @NonNull MaterialTextView tvAuthCodeResendDescription,
      @NonNull MaterialTextView tvAuthCodeTitle,
      @NonNull ConstraintLayout viewAuthCodeContainer, @NonNull LoadingDots viewAuthCodeLoading) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.toolbarAuthCode = toolbarAuthCode;
    this.tvAuthCodeDescription = tvAuthCodeDescription;
    this.tvAuthCodeResend = tvAuthCodeResend;
    this.tvAuthCodeResendDescription = tvAuthCodeResendDescription;
    this.tvAuthCodeTitle = tvAuthCodeTitle;
    this.viewAuthCodeContainer = viewAuthCodeContainer;
    this.viewAuthCodeLoading = viewAuthCodeLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentAuthCodeBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params while attachToRoot stays
    // false. Attaching is done by hand below, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // A break jumps past the return to the error path while id still holds the view that was not
    // found. For example, if et_auth_code exists but toolbar_auth_code does not, the sequence
    // stops at the second lookup and the message ends with the resource name of toolbar_auth_code.
    missingId: {
      id = R.id.et_auth_code;
      TextInputEditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.toolbar_auth_code;
      MaterialToolbar toolbarAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_auth_code_description;
      MaterialTextView tvAuthCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_auth_code_resend;
      MaterialTextView tvAuthCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCodeResend == null) {
        break missingId;
      }

      id = R.id.tv_auth_code_resend_description;
      MaterialTextView tvAuthCodeResendDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCodeResendDescription == null) {
        break missingId;
      }

      id = R.id.tv_auth_code_title;
      MaterialTextView tvAuthCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCodeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before the loading-view lookup, so that error would come before a missing-view error for
      // it.
      ConstraintLayout viewAuthCodeContainer = (ConstraintLayout) rootView;

      id = R.id.view_auth_code_loading;
      LoadingDots viewAuthCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthCodeLoading == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, as rootView and as
      // the container.
      return new FragmentAuthCodeBinding((ConstraintLayout) rootView, etAuthCode, toolbarAuthCode,
          tvAuthCodeDescription, tvAuthCodeResend, tvAuthCodeResendDescription, tvAuthCodeTitle,
          viewAuthCodeContainer, viewAuthCodeLoading);
    }
    // Reachable only through a break; turns the failed id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
