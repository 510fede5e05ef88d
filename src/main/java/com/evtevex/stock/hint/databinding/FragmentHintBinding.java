package com.evtevex.stock.hint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtevex.stock.hint.R;
import com.evtevex.stock.hint.stories.StoriesProgressView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_hint: the pager, the stories progress above it, the two tap zones, the
 * close icon and the OK button.
 */
public final class FragmentHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHintOk;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final View viewHintEnd;

  @NonNull
  public final View viewHintStart;

  @NonNull
  public final StoriesProgressView viewStoriesProgress;

  @NonNull
  public final ViewPager2 vpHint;

  private FragmentHintBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnHintOk,
      @NonNull ImageView ivHintClose, @NonNull View viewHintEnd, @NonNull View viewHintStart,
      @NonNull StoriesProgressView viewStoriesProgress, @NonNull ViewPager2 vpHint) {
    this.rootView = rootView;
    this.btnHintOk = btnHintOk;
    this.ivHintClose = ivHintClose;
    this.viewHintEnd = viewHintEnd;
    this.viewHintStart = viewHintStart;
    this.viewStoriesProgress = viewStoriesProgress;
    this.vpHint = vpHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_hint_ok;
      MaterialButton btnHintOk = ViewBindings.findChildViewById(rootView, id);
      if (btnHintOk == null) {
        break missingId;
      }

      id = R.id.iv_hint_close;
      ImageView ivHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.view_hint_end;
      View viewHintEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewHintEnd == null) {
        break missingId;
      }

      id = R.id.view_hint_start;
      View viewHintStart = ViewBindings.findChildViewById(rootView, id);
      if (viewHintStart == null) {
        break missingId;
      }

      id = R.id.view_stories_progress;
      StoriesProgressView viewStoriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStoriesProgress == null) {
        break missingId;
      }

      id = R.id.vp_hint;
      ViewPager2 vpHint = ViewBindings.findChildViewById(rootView, id);
      if (vpHint == null) {
        break missingId;
      }

      return new FragmentHintBinding((ConstraintLayout) rootView, btnHintOk, ivHintClose,
          viewHintEnd, viewHintStart, viewStoriesProgress, vpHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
