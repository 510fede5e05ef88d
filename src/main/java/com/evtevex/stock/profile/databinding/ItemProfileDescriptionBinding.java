/*
 * Gives typed access to the item_profile_description views: a FrameLayout root holding a single
 * title MaterialTextView. inflate builds the tree and passes it to bind, and bind also accepts an
 * existing tree. bind finds the title by id or throws.
 */
package com.evtevex.stock.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.profile.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemProfileDescriptionBinding {
  private final FrameLayout rootView;

  public final MaterialTextView tvItemProfileDescriptionTitle;

  private ItemProfileDescriptionBinding(FrameLayout rootView,
      MaterialTextView tvItemProfileDescriptionTitle) {
    this.rootView = rootView;
    this.tvItemProfileDescriptionTitle = tvItemProfileDescriptionTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemProfileDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if any, only shapes layout params, and
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileDescriptionBinding bind(View rootView) {
    int id;
    // With a single lookup the labeled block has one exit. A missing title leaves id as
    // R.id.tv_item_profile_description_title when control reaches the throw.
    missingId: {
      id = R.id.tv_item_profile_description_title;
      MaterialTextView tvItemProfileDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProfileDescriptionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemProfileDescriptionBinding((FrameLayout) rootView,
          tvItemProfileDescriptionTitle);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
