/*
 * Holds typed references to the views of the fragment_change layout: a button, a progress bar, a
 * list and two text views under a ConstraintLayout root. Callers either use inflate, which
 * inflates the layout and hands the root to bind, or call bind on a view already inflated. bind
 * looks up each child by id and builds the holder only when all five are found; otherwise it
 * throws and names the missing id. getRoot returns the layout root for the caller to place on
 * screen.
 */
package com.evtevex.stock.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.stock.change.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentChangeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangesCollected;

  @NonNull
  public final ProgressBar progressChange;

  @NonNull
  public final RecyclerView rvChanges;

  @NonNull
  public final MaterialTextView tvChangeSubtitle;

  @NonNull
  public final MaterialTextView tvChangeTitle;

  private FragmentChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangesCollected, @NonNull ProgressBar progressChange,
      @NonNull RecyclerView rvChanges, @NonNull MaterialTextView tvChangeSubtitle,
      @NonNull MaterialTextView tvChangeTitle) {
    this.rootView = rootView;
    this.btnChangesCollected = btnChangesCollected;
    this.progressChange = progressChange;
    this.rvChanges = rvChanges;
    this.tvChangeSubtitle = tvChangeSubtitle;
    this.tvChangeTitle = tvChangeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent layout parameters to apply and does not
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so the parent only
    // supplies layout parameters here; with attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; e.g. if rv_changes is absent, the first two lookups pass and id equals
      // R.id.rv_changes at the throw.
      id = R.id.btn_changes_collected;
      MaterialButton btnChangesCollected = ViewBindings.findChildViewById(rootView, id);
      if (btnChangesCollected == null) {
        break missingId;
      }

      id = R.id.progress_change;
      ProgressBar progressChange = ViewBindings.findChildViewById(rootView, id);
      if (progressChange == null) {
        break missingId;
      }

      id = R.id.rv_changes;
      RecyclerView rvChanges = ViewBindings.findChildViewById(rootView, id);
      if (rvChanges == null) {
        break missingId;
      }

      id = R.id.tv_change_subtitle;
      MaterialTextView tvChangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      MaterialTextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and fails with ClassCastException otherwise.
      return new FragmentChangeBinding((ConstraintLayout) rootView, btnChangesCollected,
          progressChange, rvChanges, tvChangeSubtitle, tvChangeTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
