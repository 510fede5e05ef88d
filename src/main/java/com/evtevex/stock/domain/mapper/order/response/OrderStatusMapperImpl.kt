package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.R
import com.evtevex.stock.features.order.model.OrderStatus
import com.evtevex.stock.features.order.model.OrderStatus.ACCEPTED
import com.evtevex.stock.features.order.model.OrderStatus.CANCELED
import com.evtevex.stock.features.order.model.OrderStatus.Companion.isPaidStatusSkipped
import com.evtevex.stock.features.order.model.OrderStatus.DONE
import com.evtevex.stock.features.order.model.OrderStatus.PAID
import com.evtevex.stock.features.order.model.OrderStatus.READY
import com.evtevex.stock.features.order.model.OrderStatusModel

internal class OrderStatusMapperImpl(
    private val resourceProvider: ResourceProvider
) : OrderStatusMapper {

    /**
     * DONE and CANCELED are shown as they are. For any other current status, the label comes from
     * the next status and shows the step before it. Next READY shows ACCEPTED, next PAID shows
     * READY and next DONE shows PAID. Any other next status, null included, gives backgroundResId 0, empty
     * text and the current status.
     */
    override fun mapCurrentStatus(currentStatus: OrderStatus, status: OrderStatus?): OrderStatusModel {
        return when (currentStatus) {
            DONE -> OrderStatusModel(
                backgroundResId = R.drawable.bg_done,
                title = resourceProvider.getString(R.string.order_status_done),
                orderStatus = currentStatus
            )
            CANCELED -> OrderStatusModel(
                backgroundResId = R.drawable.bg_cancel,
                title = resourceProvider.getString(R.string.order_status_canceled),
                orderStatus = currentStatus
            )
            else -> {
                // This check runs before the next-status mapping and wins over it. Its result is
                // marked with isPaidSkipped = true.
                if (isPaidStatusSkipped(currentStatus, status)) {
                    OrderStatusModel(
                        backgroundResId = R.drawable.bg_paid,
                        title = resourceProvider.getString(R.string.order_status_paid),
                        orderStatus = PAID,
                        isPaidSkipped = true
                    )
                } else when (status) {
                    // The status returned here is ACCEPTED whatever the current status is.
                    READY -> {
                        OrderStatusModel(
                            backgroundResId = R.drawable.bg_accepted,
                            title = resourceProvider.getString(R.string.order_status_accepted),
                            orderStatus = ACCEPTED
                        )
                    }
                    PAID -> {
                        OrderStatusModel(
                            backgroundResId = R.drawable.bg_ready,
                            title = resourceProvider.getString(R.string.order_status_ready),
                            orderStatus = READY
                        )
                    }
                    DONE -> {
                        OrderStatusModel(
                            backgroundResId = R.drawable.bg_paid,
                            title = resourceProvider.getString(R.string.order_status_paid),
                            orderStatus = PAID
                        )
                    }
                    else -> OrderStatusModel(
                        backgroundResId = 0,
                        title = "",
                        orderStatus = currentStatus
                    )
                }
            }
        }
    }
}
