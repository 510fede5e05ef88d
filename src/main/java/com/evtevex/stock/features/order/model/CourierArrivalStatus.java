/*
 * Courier arrival states kept through code shrinking by @Keep; Gson maps each constant to the
 * lowercase snake-case string in its annotation.
 */
package com.evtevex.stock.features.order.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CourierArrivalStatus {
    @SerializedName("assigned")
    ASSIGNED,

    @SerializedName("picked_up")
    PICKED_UP,

    @SerializedName("courier_at_restaurant")
    COURIER_AT_RESTAURANT
}
