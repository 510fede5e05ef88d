/*
 * Immutable holder of a single title string, preserved by @Keep.
 */
package com.evtevex.stock.features.scan;

import androidx.annotation.Keep;

@Keep
public final class ScanViewData {

    private final String title;

    public ScanViewData(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
