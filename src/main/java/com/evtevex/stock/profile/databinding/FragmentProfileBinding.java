/*
 * Gives typed access to the fragment_profile views. Its ConstraintLayout root holds the exit
 * control, a header group, the avatar, the name, phone and version texts, a progress bar, a
 * RecyclerView and an EmptyView. inflate builds the tree and hands it to bind, and bind also
 * accepts a tree inflated elsewhere. bind checks nine child ids in a fixed order. At the first
 * missing one it throws a NullPointerException that names it, so none of the looked-up views is
 * null in a constructed binding.
 */
package com.evtevex.stock.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.profile.R;
import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileBinding {
  private final ConstraintLayout rootView;

  /**
   * The exit control is typed as a MaterialTextView, not as a button widget.
   */
  public final MaterialTextView btnProfileExit;

  public final ConstraintLayout clProfile;

  public final Group groupProfileHeader;

  public final ImageView ivProfileAvatar;

  public final ProgressBar progressProfile;

  public final RecyclerView rvProfile;

  public final MaterialTextView tvProfileName;

  public final MaterialTextView tvProfilePhone;

  public final MaterialTextView tvProfileVersion;

  public final EmptyView viewProfileEmptyScreen;

  private FragmentProfileBinding(ConstraintLayout rootView,
      MaterialTextView btnProfileExit, ConstraintLayout clProfile,
      Group groupProfileHeader, ImageView ivProfileAvatar,
      ProgressBar progressProfile, RecyclerView rvProfile,
      MaterialTextView tvProfileName, MaterialTextView tvProfilePhone,
      MaterialTextView tvProfileVersion,
      EmptyView viewProfileEmptyScreen) {
    this.rootView = rootView;
    this.btnProfileExit = btnProfileExit;
    this.clProfile = clProfile;
    this.groupProfileHeader = groupProfileHeader;
    this.ivProfileAvatar = ivProfileAvatar;
    this.progressProfile = progressProfile;
    this.rvProfile = rvProfile;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
    this.tvProfileVersion = tvProfileVersion;
    this.viewProfileEmptyScreen = viewProfileEmptyScreen;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent layout params and is not attached.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only shapes layout params, and
    // addView runs below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileBinding bind(View rootView) {
    int id;
    // Each step first sets id and then looks the view up, and a null result breaks out with id
    // still holding that step's value. For example, if the avatar is found but progress_profile is
    // not, control reaches the throw with id equal to R.id.progress_profile, and the lookups for
    // rv_profile onward never run.
    missingId: {
      id = R.id.btn_profile_exit;
      MaterialTextView btnProfileExit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileExit == null) {
        break missingId;
      }

      // The root itself serves as clProfile. It needs no id lookup, so it plays no part in the
      // missing-view check, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clProfile = (ConstraintLayout) rootView;

      id = R.id.group_profile_header;
      Group groupProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileHeader == null) {
        break missingId;
      }

      id = R.id.iv_profile_avatar;
      ImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.progress_profile;
      ProgressBar progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      MaterialTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_phone;
      MaterialTextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      id = R.id.tv_profile_version;
      MaterialTextView tvProfileVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileVersion == null) {
        break missingId;
      }

      id = R.id.view_profile_empty_screen;
      EmptyView viewProfileEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileEmptyScreen == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clProfile, so getRoot() and clProfile
      // return the same view.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnProfileExit, clProfile,
          groupProfileHeader, ivProfileAvatar, progressProfile, rvProfile, tvProfileName,
          tvProfilePhone, tvProfileVersion, viewProfileEmptyScreen);
    }
    // getResourceName converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
