/*
 * Immutable record of one order line item, holding its product data, original and current
 * quantities, prices, barcodes and picking flags. It extends the sealed PositionModel and
 * implements Serializable, so Java serialization of an instance fails at runtime if any non-null
 * field holds a value that is not Serializable.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep

import java.io.Serializable
import java.math.BigDecimal

@Keep
data class OrderPositionModel(
    val id: String,
    val orderId: String,
    val name: String,
    val images: OrderImageModel? = null,
    val weightPerUnit: Int? = null,
    val originalQuantity: OrderPositionQuantityModel,
    val quantity: OrderPositionQuantityModel,
    val price: BigDecimal,
    val totalPrice: BigDecimal,
    val barcodes: List<String>? = null,
    val forceBarcode: Boolean = false,
    val scannedBarcode: String? = null,
    val productChanged: Boolean = false,
    val productRemoved: Boolean = false,
    val isCollected: Boolean = false,
    val isAddByPicker: Boolean = false,
    val submittedForChange: Boolean = false,
    val weightType: WeightType,
    val index: Int,
    val deleteReason: OrderDeleteReasonModel? = null,
    val category: OrderCategoryModel? = null,
    val hint: String?
) : PositionModel(), Serializable
