/*
 * History list contract: observed screen state plus back, refresh, order-tap and load-more
 * handlers.
 */
package com.evtevex.stock.history.list;

import androidx.lifecycle.LiveData;

public interface HistoryListViewModel {

    LiveData<HistoryListScreenState> getScreenState();

    void onBackPressed();

    void onSwipeRefreshClicked();

    void onOrderClicked(String orderId);

    void onLoadMore();
}
