/*
 * Gives typed access to the item_instructions views: a CardView root containing an image and the
 * title and subtitle texts. inflate builds the tree and hands it to bind, and bind also accepts a
 * tree inflated elsewhere. bind looks up the three children in a fixed order and throws at the
 * first one missing, so the bound image and text fields are never null.
 */
package com.evtevex.stock.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evtevex.stock.profile.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInstructionsBinding {
  private final CardView rootView;

  /**
   * Same object as the root, taken by casting rather than by an id lookup.
   */
  public final CardView cvInstructions;

  public final ImageView ivInstructionsImage;

  public final MaterialTextView tvInstructionsSubtitle;

  public final MaterialTextView tvInstructionsTitle;

  private ItemInstructionsBinding(CardView rootView, CardView cvInstructions,
      ImageView ivInstructionsImage, MaterialTextView tvInstructionsSubtitle,
      MaterialTextView tvInstructionsTitle) {
    this.rootView = rootView;
    this.cvInstructions = cvInstructions;
    this.ivInstructionsImage = ivInstructionsImage;
    this.tvInstructionsSubtitle = tvInstructionsSubtitle;
    this.tvInstructionsTitle = tvInstructionsTitle;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout params from the layout file have no parent to apply
   * against, and the view stays detached.
   */
  public static ItemInstructionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInstructionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the view is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInstructionsBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as cvInstructions, and this cast throws ClassCastException if it is not a
      // CardView. No id is set yet, but every break below comes after an assignment.
      CardView cvInstructions = (CardView) rootView;

      // Lookup order is image, subtitle, then title. The first null result breaks out with id
      // naming that view; for example, a missing subtitle leaves id as
      // R.id.tv_instructions_subtitle and skips the title lookup.
      id = R.id.iv_instructions_image;
      ImageView ivInstructionsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructionsImage == null) {
        break missingId;
      }

      id = R.id.tv_instructions_subtitle;
      MaterialTextView tvInstructionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_instructions_title;
      MaterialTextView tvInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      // rootView fills both the private root and cvInstructions, so getRoot() and cvInstructions
      // are the same view.
      return new ItemInstructionsBinding((CardView) rootView, cvInstructions, ivInstructionsImage,
          tvInstructionsSubtitle, tvInstructionsTitle);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
