/*
 * Pairs an order id with the courier arrival status reported for it.
 */
package com.evtevex.stock.domain.controller

import com.evtevex.stock.features.order.model.CourierArrivalStatus

class CourierPushStatus(
        val orderId: String,
        val status: CourierArrivalStatus
)
