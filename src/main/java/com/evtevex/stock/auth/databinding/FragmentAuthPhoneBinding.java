/*
 * View binding for the auth-phone layout. inflate builds the view tree and passes its root to
 * bind, which finds each required child by id and throws NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout, because it is used both as getRoot and as the
 * container field. Once construction succeeds, all fields hold final view references.
 */
package com.evtevex.stock.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.auth.R;
import com.evtevex.stock.ui.custom.LoadingDots;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAuthPhoneBinding implements ViewBinding {
  /**
   * Same object as viewAuthPhoneContainer, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAuthPhone;

  @NonNull
  public final AppCompatImageView ivAuthPhoneLogo;

  @NonNull
  public final MaterialToolbar toolbarAuthPhone;

  @NonNull
  public final MaterialTextView tvAuthPhoneSubtitle;

  /**
   * Not found by id: bind assigns the root view itself here, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewAuthPhoneContainer;

  @NonNull
  public final LoadingDots viewAuthPhoneLoading;

  private FragmentAuthPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAuthPhone, @NonNull AppCompatImageView ivAuthPhoneLogo,
      @NonNull MaterialToolbar toolbarAuthPhone, @NonNull MaterialTextView tvAuthPhoneSubtitle,
      @NonNull ConstraintLayout viewAuthPhoneContainer, @NonNull LoadingDots viewAuthPhoneLoading) {
    this.rootView = rootView;
    this.etAuthPhone = etAuthPhone;
    this.ivAuthPhoneLogo = ivAuthPhoneLogo;
    this.toolbarAuthPhone = toolbarAuthPhone;
    this.tvAuthPhoneSubtitle = tvAuthPhoneSubtitle;
    this.viewAuthPhoneContainer = viewAuthPhoneContainer;
    this.viewAuthPhoneLoading = viewAuthPhoneLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root is returned detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentAuthPhoneBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater derive layout params while attachToRoot stays false. The
    // manual addView below keeps the returned view as the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_auth_phone, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // A break skips the return and lands on the error path with id still naming the failed lookup.
    // For example, if et_auth_phone is found but iv_auth_phone_logo is not, the sequence stops at
    // the second lookup and the message ends with iv_auth_phone_logo's resource name.
    missingId: {
      id = R.id.et_auth_phone;
      TextInputEditText etAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAuthPhone == null) {
        break missingId;
      }

      id = R.id.iv_auth_phone_logo;
      AppCompatImageView ivAuthPhoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthPhoneLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_auth_phone;
      MaterialToolbar toolbarAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAuthPhone == null) {
        break missingId;
      }

      id = R.id.tv_auth_phone_subtitle;
      MaterialTextView tvAuthPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPhoneSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout root, and it happens before
      // the loading-view lookup.
      ConstraintLayout viewAuthPhoneContainer = (ConstraintLayout) rootView;

      id = R.id.view_auth_phone_loading;
      LoadingDots viewAuthPhoneLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthPhoneLoading == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed both as rootView and as
      // the container.
      return new FragmentAuthPhoneBinding((ConstraintLayout) rootView, etAuthPhone, ivAuthPhoneLogo,
          toolbarAuthPhone, tvAuthPhoneSubtitle, viewAuthPhoneContainer, viewAuthPhoneLoading);
    }
    // Reachable only through a break; turns the failed id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
