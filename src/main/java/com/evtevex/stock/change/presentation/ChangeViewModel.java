/*
 * Contract for the change screen: LiveData streams for items, dialog state, messages, progress and
 * two close events, plus click handlers that take a product id or an action type.
 */
package com.evtevex.stock.change.presentation;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.change.model.ChangeDialogViewData;
import com.evtevex.stock.features.order.change.ChangeActionType;
import com.evtevex.stock.features.order.change.ChangeViewData;
import com.evtevex.stock.features.order.model.DeleteReasonModel;

import java.util.List;

public interface ChangeViewModel {

    LiveData<List<ChangeViewData>> getChangeItems();

    LiveData<ChangeDialogViewData> getChangeScreenState();

    LiveData<String> getShowMessage();

    LiveData<Boolean> getShowProgress();

    /**
     * Unit carries no data; only the emission itself signals a replace-and-close.
     */
    LiveData<Unit> getReplaceWithClose();

    /**
     * Unlike the replace signal, this close event carries a DeleteReasonModel list.
     */
    LiveData<List<DeleteReasonModel>> getDeleteWithClose();

    void onActionItemClicked(ChangeActionType actionType);

    void onChosenItemClicked(String productId);

    void onAddItemClicked(String productId);

    void onRemoveItemClicked(String productId);

    void onReplaceProductClicked();
}
