/*
 * View binding for the search screen. It inflates fragment_search, looks up each required child by
 * id and exposes the results as final fields. Both inflate overloads end in bind, which either
 * returns a fully populated binding or throws, so a constructed instance never holds a null view.
 * The root ConstraintLayout is what getRoot returns, and the same object is also exposed as
 * viewSearchContainer.
 */
package com.evtevex.stock.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtevex.stock.search.R;
import com.evtevex.stock.ui.EmptyView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearchManually;

  @NonNull
  public final EmptyView emptyViewSearch;

  @NonNull
  public final TextInputEditText etSearchProductName;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Refers to the same object as rootView; bind fills both from the single cast of the root view.
   */
  @NonNull
  public final ConstraintLayout viewSearchContainer;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearchManually, @NonNull EmptyView emptyViewSearch,
      @NonNull TextInputEditText etSearchProductName, @NonNull ImageView ivSearchClose,
      @NonNull ProgressBar progressSearch, @NonNull RecyclerView rvSearch,
      @NonNull ConstraintLayout viewSearchContainer) {
    this.rootView = rootView;
    this.btnSearchManually = btnSearchManually;
    this.emptyViewSearch = emptyViewSearch;
    this.etSearchProductName = etSearchProductName;
    this.ivSearchClose = ivSearchClose;
    this.progressSearch = progressSearch;
    this.rvSearch = rvSearch;
    this.viewSearchContainer = viewSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout params from the XML are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so the inflater returns the
    // layout root rather than the parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Always holds the id last looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: lookups run in field order and the first view not found breaks out to the
    // error path. For example, if et_search_product_name is absent, the first two lookups succeed,
    // id is set to that id, and the break skips the three lookups after it.
    missingId: {
      id = R.id.btn_search_manually;
      MaterialButton btnSearchManually = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchManually == null) {
        break missingId;
      }

      id = R.id.empty_view_search;
      EmptyView emptyViewSearch = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSearch == null) {
        break missingId;
      }

      id = R.id.et_search_product_name;
      TextInputEditText etSearchProductName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchProductName == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.progress_search;
      ProgressBar progressSearch = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // Not a child lookup but the root itself, so the root of fragment_search must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout viewSearchContainer = (ConstraintLayout) rootView;

      return new FragmentSearchBinding((ConstraintLayout) rootView, btnSearchManually,
          emptyViewSearch, etSearchProductName, ivSearchClose, progressSearch, rvSearch,
          viewSearchContainer);
    }
    // Converts the numeric id into its resource name for the message, so a missing rv_search gives
    // a NullPointerException whose text names the rv_search id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
