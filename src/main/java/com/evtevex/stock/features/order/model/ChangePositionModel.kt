/*
 * Holds one order position while it is being changed: its original and current quantity, prices,
 * barcodes, a replacement product id and selection flags. Because it is Serializable, every nested
 * model it holds must also be Serializable for serialization to succeed.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal

@Keep
data class ChangePositionModel(
    val id: String,
    val orderId: String,
    val name: String,
    val images: OrderImageModel? = null,
    val originalQuantity: OrderPositionQuantityModel,
    val quantity: OrderPositionQuantityModel,
    val price: BigDecimal,
    val totalPrice: BigDecimal,
    val barcodes: List<String>? = null,
    val forceBarcode: Boolean = false,
    val scannedBarcode: String? = null,
    var replacedProductId: String? = null,
    val weightType: WeightType,
    val weightPerUnit: Int?,
    val index: Int,
    val category: OrderCategoryModel? = null,
    val hint: String?,
    val isSelected: Boolean = false,
    val isChosen: Boolean = false
) : PositionModel(), Serializable
