/*
 * Lists the order lifecycle states, and Gson reads and writes each one as the lowercase string in
 * its @SerializedName.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class OrderStatus {
    @SerializedName("created")
    CREATED,
    @SerializedName("accepted")
    ACCEPTED,
    @SerializedName("ready")
    READY,
    @SerializedName("paid")
    PAID,
    @SerializedName("done")
    DONE,
    @SerializedName("canceled")
    CANCELED;
    
    companion object {
        /**
         * True only for a move from READY straight to DONE, which bypasses PAID; a null target
         * status yields false.
         */
        fun isPaidStatusSkipped(currentStatus: OrderStatus, status: OrderStatus?) : Boolean {
           return (currentStatus == READY && status == DONE)
        }
    }
}
