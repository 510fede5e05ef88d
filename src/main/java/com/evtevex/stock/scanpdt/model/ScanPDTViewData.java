/*
 * Immutable holder for the ScanPDT screen's title string; @Keep protects it from code shrinking.
 */
package com.evtevex.stock.scanpdt.model;

import androidx.annotation.Keep;

@Keep
public final class ScanPDTViewData {
    private final String title;

    public ScanPDTViewData(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

}
