/*
 * Display-ready fields for one schedule entry in the order list.
 */
package com.evtevex.stock.order.list.model

class OrderListScheduleViewData(
    val title: String,
    val time: String,
    val comment: String?,
    val isActive: Boolean,
    val isLocationAvailability: Boolean
)
