/*
 * Full order in request form: customer, status, positions, total price and timing fields, with
 * optional comments and codes.
 */
package com.evtevex.stock.domain.entity.order.request

import androidx.annotation.Keep

import java.math.BigDecimal

/**
 * Date-times are plain strings and positions default to an empty list. Store and callsDurationList
 * are nullable but have no default.
 */
@Keep
class OrderRequest(
    val id: String,
    val displayId: String,
    val customer: OrderCustomerRequest,
    val comment: String? = null,
    val clientComment: String? = null,
    val status: String,
    val positions: List<OrderPositionRequest> = emptyList(),
    val totalPrice: BigDecimal,
    val qrCode: String? = null,
    val softchequeNumber: String? = null,
    val courierDateTime: String,
    val createdDateTime: String,
    val store: StoreRequest?,
    val pickerCode: String? = null,
    val callsDurationList: List<Long>?
)
