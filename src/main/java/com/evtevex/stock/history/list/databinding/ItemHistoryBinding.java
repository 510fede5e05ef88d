/*
 * Holds typed references to one history row: a MaterialCardView root with cost, count, order id
 * and status text views and a nested binding for an included comment layout. inflate builds the
 * row from the item layout and bind resolves children by id, failing on the first one absent. The
 * comment child is found as a plain View and wrapped by ItemOrderCommentBinding.bind, so callers
 * reach its inner views through that binding.
 */
package com.evtevex.stock.history.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtevex.stock.common.databinding.ItemOrderCommentBinding;
import com.evtevex.stock.history.list.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemHistoryBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView tvItemHistoryCost;

  @NonNull
  public final MaterialTextView tvItemHistoryCount;

  @NonNull
  public final MaterialTextView tvItemHistoryOrderId;

  @NonNull
  public final MaterialTextView tvItemHistoryStatus;

  /**
   * Nested binding over the included comment view, not the View itself.
   */
  @NonNull
  public final ItemOrderCommentBinding viewItemHistoryComment;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView tvItemHistoryCost, @NonNull MaterialTextView tvItemHistoryCount,
      @NonNull MaterialTextView tvItemHistoryOrderId, @NonNull MaterialTextView tvItemHistoryStatus,
      @NonNull ItemOrderCommentBinding viewItemHistoryComment) {
    this.rootView = rootView;
    this.tvItemHistoryCost = tvItemHistoryCost;
    this.tvItemHistoryCount = tvItemHistoryCount;
    this.tvItemHistoryOrderId = tvItemHistoryOrderId;
    this.tvItemHistoryStatus = tvItemHistoryStatus;
    this.viewItemHistoryComment = viewItemHistoryComment;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the row root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because an attaching inflate returns the parent, not this row's root, so
    // bind would receive the wrong view; passing the parent still lets it size the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_item_history_cost;
      MaterialTextView tvItemHistoryCost = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryCost == null) {
        break missingId;
      }

      id = R.id.tv_item_history_count;
      MaterialTextView tvItemHistoryCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_item_history_order_id;
      MaterialTextView tvItemHistoryOrderId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryOrderId == null) {
        break missingId;
      }

      id = R.id.tv_item_history_status;
      MaterialTextView tvItemHistoryStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryStatus == null) {
        break missingId;
      }

      id = R.id.view_item_history_comment;
      // Looked up without a cast because only its existence is checked before the nested bind
      // call.
      View viewItemHistoryComment = ViewBindings.findChildViewById(rootView, id);
      if (viewItemHistoryComment == null) {
        break missingId;
      }
      // Checks on the comment view's own children, if any, are left to
      // ItemOrderCommentBinding.bind.
      ItemOrderCommentBinding binding_viewItemHistoryComment = ItemOrderCommentBinding.bind(viewItemHistoryComment);

      return new ItemHistoryBinding((MaterialCardView) rootView, tvItemHistoryCost,
          tvItemHistoryCount, tvItemHistoryOrderId, tvItemHistoryStatus,
          binding_viewItemHistoryComment);
    }
    // id holds the child that broke out, so the message names the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
