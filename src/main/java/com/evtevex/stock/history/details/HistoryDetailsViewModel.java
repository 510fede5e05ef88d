/*
 * Contract for the history details screen: the view reports clicks and back presses through the
 * void methods and observes LiveData for the rows, copy text, dial string, chat trigger and
 * products-sheet order.
 */
package com.evtevex.stock.history.details;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.evtevex.stock.features.order.model.OrderModel;
import com.evtevex.stock.history.details.model.HistoryDetailsViewData;

import java.util.List;

public interface HistoryDetailsViewModel {

    LiveData<String> getCopy();

    void onContentClicked();

    LiveData<List<HistoryDetailsViewData>> getListItems();

    void onDisplayIdClicked();

    void onCallCourierClicked();

    LiveData<String> getOpenDialScreen();

    LiveData<Unit> getOpenChat();

    void onChatClicked();

    LiveData<OrderModel> getOpenProductsBottomSheet();

    void onBackPressed();
}
