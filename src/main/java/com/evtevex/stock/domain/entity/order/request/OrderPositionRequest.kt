/*
 * One order position inside an order request, with ordered and picked quantities, prices and
 * barcode data.
 */
package com.evtevex.stock.domain.entity.order.request

import androidx.annotation.Keep

import java.math.BigDecimal

/**
 * Prices use BigDecimal so decimal amounts stay exact. The optional fields default to null, and
 * forceBarcode defaults to false.
 */
@Keep
class OrderPositionRequest(
    val id: String,
    val name: String,
    val images: OrderImageRequest? = null,
    val originalQuantity: OrderPositionQuantityRequest, // кол-во, которое указано в заказе
    val quantity: OrderPositionQuantityRequest, // кол-во, которое отметил сборщик
    val price: BigDecimal,
    val totalPrice: BigDecimal,
    val barcodes: List<String>? = null,
    val forceBarcode: Boolean = false,
    val scannedBarcode: String? = null,
    val deleteReason: OrderDeleteReasonRequest? = null
)
