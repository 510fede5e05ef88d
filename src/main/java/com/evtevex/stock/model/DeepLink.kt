package com.evtevex.stock.model

import com.evtevex.stock.features.order.model.CourierArrivalStatus
import jb.c_2

sealed class DeepLink {

    /**
     * Only id is required; courierArrivalStatus stays null when not supplied.
     */
    class OrderDetails(
        val id: String,

        @c_2("courierStatus")
        val courierArrivalStatus: CourierArrivalStatus? = null
    ) : DeepLink()
}
