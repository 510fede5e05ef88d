/*
 * Picker kinds, each holding the string that getType returns; UNKNOWN holds null, so callers must
 * null-check getType.
 */
package com.evtevex.stock.features.order.model;

import androidx.annotation.Keep;

@Keep
public enum PickerType {

    EXTERNAL("external"),
    SELF_EMPLOYED("self-employed"),
    INTERNAL("internal"),
    UNKNOWN(null);


    private final String type;

    PickerType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
