/*
 * Wraps an item_order_comment view tree in a holder that exposes its ConstraintLayout root, one
 * ImageView and two MaterialTextViews as final fields. Both inflate overloads end in bind, which
 * checks every child before calling the private constructor, so a returned holder never has a null
 * field.
 */
package com.evtevex.stock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.stock.common.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderCommentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemOrderComment;

  @NonNull
  public final MaterialTextView tvItemOrderCommentName;

  @NonNull
  public final MaterialTextView tvItemOrderCommentTitle;

  private ItemOrderCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemOrderComment, @NonNull MaterialTextView tvItemOrderCommentName,
      @NonNull MaterialTextView tvItemOrderCommentTitle) {
    this.rootView = rootView;
    this.ivItemOrderComment = ivItemOrderComment;
    this.tvItemOrderCommentName = tvItemOrderCommentName;
    this.tvItemOrderCommentTitle = tvItemOrderCommentTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent is passed only to build layout parameters, and the
    // addView below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the image and name are found but the title is not, id stays
      // R.id.tv_item_order_comment_title and the message ends in id/tv_item_order_comment_title.
      id = R.id.iv_item_order_comment;
      ImageView ivItemOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderComment == null) {
        break missingId;
      }

      id = R.id.tv_item_order_comment_name;
      MaterialTextView tvItemOrderCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderCommentName == null) {
        break missingId;
      }

      id = R.id.tv_item_order_comment_title;
      MaterialTextView tvItemOrderCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderCommentTitle == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemOrderCommentBinding((ConstraintLayout) rootView, ivItemOrderComment,
          tvItemOrderCommentName, tvItemOrderCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
