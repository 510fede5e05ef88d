/*
 * Callbacks an adapter uses to report select-button clicks with a product id and name, header long
 * clicks by uid, and scroll requests by position.
 */
package com.evtevex.stock.scanlisttabs.adapter;

import androidx.annotation.NonNull;

public interface ScanChangesAdapterCallbacks {
    void onSelectButtonClicked(@NonNull String productId, @NonNull String productName, boolean selectAll);

    void onHeaderLongClicked(@NonNull String uid, boolean removeRow);

    void scrollToPosition(int position);
}
