/*
 * Lets an adapter report clicks back to its owner: one action-type click, plus chosen, remove and
 * add clicks keyed by product id.
 */
package com.evtevex.stock.change.adapter;

import com.evtevex.stock.features.order.change.ChangeActionType;

public interface ChangeAdapterCallbacks {

    void onActionItemClicked(ChangeActionType type);

    void onChosenItemClicked(String productId);
    void onRemoveItemClicked(String productId);
    void onAddItemClicked(String productId);
}
