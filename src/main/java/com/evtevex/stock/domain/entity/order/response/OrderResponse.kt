/*
 * Top-level order payload joining customer, store, courier, positions and hints with current and
 * next status, a BigDecimal total and timestamps. Positions default to an empty list, but hints
 * and call durations may be null.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep
import com.evtevex.stock.features.order.model.OrderStatus
import com.evtevex.stock.features.order.model.ReplacementType
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Timestamps use the threeten backport LocalDateTime, which carries no time zone.
 */
@Keep
class OrderResponse(
    val id: String,
    val displayId: String,
    val customer: OrderCustomerResponse,
    val comment: String? = null,
    val clientComment: String? = null,
    val status: OrderStatus,
    val nextStatus: OrderStatus?,
    val positions: List<OrderPositionResponse> = emptyList(),
    val totalPrice: BigDecimal,
    val qrCode: String? = null,
    val softchequeNumber: String? = null,
    val courierDateTime: LocalDateTime,
    val createdDateTime: LocalDateTime,
    val store: StoreResponse?,
    val courier: CourierResponse?,
    val replacementType: ReplacementType,
    val hints: List<OrderHintResponse>?,
    val isPickerCodeNeeded: Boolean?,
    val callsDurationList: List<Long>?
)
