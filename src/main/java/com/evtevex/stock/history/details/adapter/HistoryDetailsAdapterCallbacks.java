/*
 * Click hooks for history details rows, matching the view model's four click handlers.
 */
package com.evtevex.stock.history.details.adapter;

public interface HistoryDetailsAdapterCallbacks {
    void onContentClicked();
    void onDisplayIdClicked();
    void onCallCourierClicked();
    void onChatClicked();
}
