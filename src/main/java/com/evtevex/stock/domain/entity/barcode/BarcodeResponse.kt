/*
 * Holds a list of order positions; @Keep stops shrinking from renaming it.
 */
package com.evtevex.stock.domain.entity.barcode

import androidx.annotation.Keep

import com.evtevex.stock.domain.entity.order.response.OrderPositionResponse

@Keep
class BarcodeResponse(val products: List<OrderPositionResponse>)
