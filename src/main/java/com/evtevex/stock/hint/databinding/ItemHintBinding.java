package com.evtevex.stock.hint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.hint.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_hint, one page of the hints pager.
 */
public final class ItemHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHintCover;

  @NonNull
  public final MaterialTextView tvItemHintSubtitle;

  @NonNull
  public final MaterialTextView tvItemHintTitle;

  private ItemHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemHintCover,
      @NonNull MaterialTextView tvItemHintSubtitle, @NonNull MaterialTextView tvItemHintTitle) {
    this.rootView = rootView;
    this.ivItemHintCover = ivItemHintCover;
    this.tvItemHintSubtitle = tvItemHintSubtitle;
    this.tvItemHintTitle = tvItemHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_hint_cover;
      ImageView ivItemHintCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHintCover == null) {
        break missingId;
      }

      id = R.id.tv_item_hint_subtitle;
      MaterialTextView tvItemHintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHintSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_hint_title;
      MaterialTextView tvItemHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHintTitle == null) {
        break missingId;
      }

      return new ItemHintBinding((LinearLayout) rootView, ivItemHintCover, tvItemHintSubtitle,
          tvItemHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
