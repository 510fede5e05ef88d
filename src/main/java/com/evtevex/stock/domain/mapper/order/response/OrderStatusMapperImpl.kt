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
     * READY and next DONE shows PAID. Any other next status, null included, gives iconRes 0, empty
     * text and the current status.
     */
    override fun mapCurrentStatus(currentStatus: OrderStatus, status: OrderStatus?): OrderStatusModel {
        return when (currentStatus) {
            DONE -> OrderStatusModel(
                iconRes = R.drawable.bg_done,
                text = resourceProvider.getString(R.string.order_status_done),
                status = currentStatus
            )
            CANCELED -> OrderStatusModel(
                iconRes = R.drawable.bg_cancel,
                text = resourceProvider.getString(R.string.order_status_canceled),
                status = currentStatus
            )
            else -> {
                // This check runs before the next-status mapping and wins over it. Its result is
                // marked with paidStatusSkipped = true.
                if (isPaidStatusSkipped(currentStatus, status)) {
                    OrderStatusModel(
                        iconRes = R.drawable.bg_paid,
                        text = resourceProvider.getString(R.string.order_status_paid),
                        status = PAID,
                        paidStatusSkipped = true
                    )
                } else when (status) {
                    // The status returned here is ACCEPTED whatever the current status is.
                    READY -> {
                        OrderStatusModel(
                            iconRes = R.drawable.bg_accepted,
                            text = resourceProvider.getString(R.string.order_status_accepted),
                            status = ACCEPTED
                        )
                    }
                    PAID -> {
                        OrderStatusModel(
                            iconRes = R.drawable.bg_ready,
                            text = resourceProvider.getString(R.string.order_status_ready),
                            status = READY
                        )
                    }
                    DONE -> {
                        OrderStatusModel(
                            iconRes = R.drawable.bg_paid,
                            text = resourceProvider.getString(R.string.order_status_paid),
                            status = PAID
                        )
                    }
                    else -> OrderStatusModel(
                        iconRes = 0,
                        text = "",
                        status = currentStatus
                    )
                }
            }
        }
    }
}
