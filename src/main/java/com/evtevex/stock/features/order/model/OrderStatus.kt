package com.evtevex.stock.features.order.model

import androidx.annotation.Keep

import jb.c_2

@Keep
enum class OrderStatus {
    @c_2("created")
    CREATED,
    @c_2("accepted")
    ACCEPTED,
    @c_2("ready")
    READY,
    @c_2("paid")
    PAID,
    @c_2("done")
    DONE,
    @c_2("canceled")
    CANCELED;
    
    companion object {
        /**
         * True only for the READY to DONE jump, where PAID is passed over. A null status gives
         * false.
         */
        fun isPaidStatusSkipped(currentStatus: OrderStatus, status: OrderStatus?) : Boolean {
           return (currentStatus == READY && status == DONE)
        }
    }
}
