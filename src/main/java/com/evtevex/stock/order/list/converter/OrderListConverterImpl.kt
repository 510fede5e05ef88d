/*
 * Turns a list of order models and an optional store-block state into the flat list of rows the
 * order list displays. convert puts each order into one of two buckets by status and maps it with
 * a helper for that status. It then joins an optional blocked banner, the non-cancelled orders and
 * the cancelled orders, in that order. Every label comes from ResourceProvider strings, so each
 * helper depends on it.
 */
package com.evtevex.stock.order.list.converter

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.features.order.model.CourierArrivalStatus
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderStatus
import com.evtevex.stock.order.list.R
import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.settings.data.model.StoreBlockModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class OrderListConverterImpl(
    private val resourceProvider: ResourceProvider
) : OrderListConverter {

    /**
     * Input order is kept within each bucket; for example, a blocked store with [cancelled A,
     * created B, other-status C] yields [StoreBlocked, B, C, cancelled header, A].
     */
    override fun convert(
        orders: List<OrderModel>,
        model: StoreBlockModel?
    ): List<OrderListViewData> {
        val acceptedOrders = mutableListOf<OrderListViewData>()
        val cancelledOrders = mutableListOf<OrderListViewData>()
        val storeBlocked = mutableListOf<OrderListViewData>()

        // A null model, or one that is not blocked, adds no banner.
        if (model?.isBlocked == true) {
            storeBlocked.add(mapStoreBlockedBlock(model))
        }

        orders.forEach {
            when (it.status.orderStatus) {
                // Created orders share the accepted bucket but are mapped as not-accepted rows, so
                // they stay mixed with accepted orders in input order.
                OrderStatus.CREATED -> acceptedOrders.add(mapNotAcceptedOrder(it))
                OrderStatus.CANCELED -> cancelledOrders.add(mapCancelledOrder(it))
                else -> acceptedOrders.add(mapAcceptedOrder(it))
            }
        }
        // The cancelled header is shown only when other orders precede the cancelled ones
        if (acceptedOrders.isNotEmpty() && cancelledOrders.isNotEmpty()) {
            cancelledOrders.add(0, mapCancelledStatusHeader())
        }
        // With no orders and no block this is empty; a block alone yields just the banner.
        return storeBlocked + acceptedOrders + cancelledOrders
    }

    private fun mapAcceptedOrder(model: OrderModel): OrderListViewData.AcceptedOrder {
        // Falls back to an empty string when there is no courier or no arrival time, but it is
        // read only in the branch where arrivalTime is non-null.
        val courierArrivalTime = model.courier?.arrivalTime?.toFormattedTime() ?: ""
        val arrivalStatus = model.courier?.arrivalStatus
        val iconBackgroundRes = model.status.backgroundResId
        val titleAcceptedOrder = model.status.title
        // Only the hour is shown: LocalTime's toString gives, say, 14:30, and substringBefore(":")
        // keeps 14.
        val subTitleAcceptedOrder = resourceProvider.getString(
            R.string.order_pass_to,
            model.courierDateTime.toLocalTime().toString().substringBefore(":")
        )
        // ASSIGNED, any unlisted status and a missing courier all get the person icon; only
        // at-restaurant and picked-up get the bag icon.
        val avatarRes = when (model.courier?.arrivalStatus) {
            CourierArrivalStatus.ASSIGNED -> R.drawable.ic_courier_person
            CourierArrivalStatus.COURIER_AT_RESTAURANT, CourierArrivalStatus.PICKED_UP -> R.drawable.ic_courier_bag
            else -> R.drawable.ic_courier_person
        }
        val courierArrivalInfo = when (arrivalStatus) {
            CourierArrivalStatus.COURIER_AT_RESTAURANT -> resourceProvider.getString(R.string.order_courier_info_in_store)
            CourierArrivalStatus.PICKED_UP -> resourceProvider.getString(com.evtevex.stock.order.list.R.string.order_courier_status_picked_up)
            else -> {
                // For the remaining statuses the text depends only on whether an arrival time
                // exists.
                when (model.courier?.arrivalTime) {
                    null -> resourceProvider.getString(
                        R.string.order_courier_info_not_known
                    )
                    else -> resourceProvider.getString(
                        R.string.order_courier_info,
                        courierArrivalTime
                    )
                }
            }
        }
        return OrderListViewData.AcceptedOrder(
            model.id,
            iconBackgroundRes,
            titleAcceptedOrder,
            subTitleAcceptedOrder,
            model.displayId,
            courierArrivalInfo,
            avatarRes
        )
    }

    private fun mapNotAcceptedOrder(model: OrderModel): OrderListViewData.NotAcceptedOrder {
        val subTitleAcceptedOrder = resourceProvider.getString(
            R.string.order_pass_to,
            model.courierDateTime.toLocalTime().toString().substringBefore(":")
        )
        return OrderListViewData.NotAcceptedOrder(
            model.id,
            subTitleAcceptedOrder,
            model.displayId
        )
    }

    private fun mapStoreBlockedBlock(model: StoreBlockModel): OrderListViewData.StoreBlocked {
        // A block ending today shows only the time, such as 18:00; any other date adds dd-MM-yyyy.
        // LocalDate.now() uses the system default zone.
        val blockTitle = model.blockedUntil?.let { blockedUntil ->
            val pattern = if (blockedUntil.toLocalDate() == LocalDate.now()) {
                "HH:mm"
            } else {
                "HH:mm dd-MM-yyyy"
            }
            resourceProvider.getString(
                R.string.orders_blocked_with_time,
                DateTimeFormatter.ofPattern(pattern).format(blockedUntil)
            )
        } ?: resourceProvider.getString(R.string.orders_blocked_indefinitely)
        return OrderListViewData.StoreBlocked(blockTitle)
    }

    private fun mapCancelledOrder(model: OrderModel): OrderListViewData.CancelledOrder {
        return OrderListViewData.CancelledOrder(
            model.id,
            model.status.backgroundResId,
            model.status.title,
            model.displayId
        )
    }

    /**
     * convert inserts this at index 0 of the cancelled bucket, so it sits directly above the first
     * cancelled order.
     */
    private fun mapCancelledStatusHeader(): OrderListViewData.StatusHeader {
        return OrderListViewData.StatusHeader(resourceProvider.getString(R.string.order_status_header_cancelled))
    }

}
