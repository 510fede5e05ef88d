/*
 * Describes one order line with original and current quantities, BigDecimal prices and optional
 * parts that mostly default to null.
 */
package com.evtevex.stock.domain.entity.order.response

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Analogs reuse this type, so each analog can nest its own analogs to any depth.
 */
@Keep
class OrderPositionResponse(
        val id: String,
        val name: String,
        val images: OrderImageResponse? = null,
        val weightPerUnit: Int? = null,
        val originalQuantity: OrderPositionQuantityResponse,
        val quantity: OrderPositionQuantityResponse,
        val price: BigDecimal,
        val totalPrice: BigDecimal,
        val analogs: List<OrderPositionResponse>?,
        val barcodes: List<String>? = null,
        val forceBarcode: Boolean = false,
        val scannedBarcode: String? = null,
        val deleteReason: OrderDeleteReasonResponse? = null,
        val category: OrderCategoryResponse? = null,
        val hint: String? = null
)
