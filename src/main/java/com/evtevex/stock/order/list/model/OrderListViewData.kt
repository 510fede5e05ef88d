/*
 * Models each kind of order-list row as a case of a sealed class, so an exhaustive when over
 * OrderListViewData must handle all six cases.
 */
package com.evtevex.stock.order.list.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class OrderListViewData {

    object LoadingStub : OrderListViewData()

    data class StatusHeader(val title: String) : OrderListViewData()

    data class StoreBlocked(val message: String) : OrderListViewData()

    data class CancelledOrder(
        val id: String,
        @ColorRes val statusBackgroundColor: Int,
        val statusTitle: String,
        val displayId: String
    ) : OrderListViewData()

    data class NotAcceptedOrder(
        val id: String,
        val time: String,
        val displayId: String
    ) : OrderListViewData()

    /**
     * The Int fields hold resource IDs, as their annotations mark, not color or image values;
     * courierTitle may be null while courierIcon may not.
     */
    data class AcceptedOrder(
        val id: String,
        @ColorRes val statusBackgroundColor: Int,
        val statusTitle: String,
        val time: String,
        val displayId: String,
        val courierTitle: String?,
        @DrawableRes val courierIcon: Int
    ) : OrderListViewData()
}
