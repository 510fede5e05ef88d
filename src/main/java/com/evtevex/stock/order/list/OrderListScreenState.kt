/*
 * Models the three mutually exclusive states of the order list screen: a list of items, a
 * schedule, or an error with an optional message and a drawable icon.
 */
package com.evtevex.stock.order.list

import androidx.annotation.DrawableRes
import com.evtevex.stock.order.list.model.OrderListScheduleViewData
import com.evtevex.stock.order.list.model.OrderListViewData

sealed class OrderListScreenState {

    data class Data(val items: List<OrderListViewData>) : OrderListScreenState()

    data class Schedule(val schedule: OrderListScheduleViewData) : OrderListScreenState()

    data class Error(val message: String?, @DrawableRes val icon: Int) : OrderListScreenState()
}
