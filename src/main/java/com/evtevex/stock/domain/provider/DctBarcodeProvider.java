/*
 * Lifecycle hooks plus a Flow of barcode strings to collect.
 */
package com.evtevex.stock.domain.provider;

import kotlinx.coroutines.flow.Flow;

public interface DctBarcodeProvider {
    void onCleared();

    void onPause();

    void onResume();

    Flow<String> getBarcodeEvent();
}
