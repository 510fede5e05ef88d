/*
 * Picker assignment kinds; Gson reads and writes each constant by its SerializedName string, and
 * getType returns that same string, so keep both strings equal.
 */
package com.evtevex.stock.settings.data.model;

import com.google.gson.annotations.SerializedName;

public enum PickerAssignmentType {

    @SerializedName("freeAgent")
    FREE_AGENT("freeAgent"),

    @SerializedName("storeBound")
    STORE_BOUND("storeBound");

    private final String type;

    PickerAssignmentType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
