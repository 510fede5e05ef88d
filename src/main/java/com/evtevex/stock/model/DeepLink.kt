/*
 * Sealed set of deep-link targets: an order opened by id, with an optional courier status read
 * from "courierStatus".
 */
package com.evtevex.stock.model

import com.evtevex.stock.features.order.model.CourierArrivalStatus
import com.google.gson.annotations.SerializedName

sealed class DeepLink {

    class OrderDetails(
        val id: String,

        @SerializedName("courierStatus")
        val courierArrivalStatus: CourierArrivalStatus? = null
    ) : DeepLink()
}
