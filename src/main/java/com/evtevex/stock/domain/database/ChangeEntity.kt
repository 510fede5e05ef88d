/*
 * Describes one substitute product proposed for an order position, with original and new
 * quantities, prices, images, barcodes and selection flags.
 */
package com.evtevex.stock.domain.database

import com.evtevex.stock.features.order.model.OrderCategoryModel
import java.math.BigDecimal

/**
 * Only replacedProductId is mutable; barcodes, forceBarcode, scannedBarcode, category, isSelected
 * and isChosen have defaults and may be omitted.
 */
class ChangeEntity(

        val positionId: String,

        var replacedProductId: String,

        val id: String,

        val name: String,

        val originalQuantityValue: Int,

        val originalQuantityUnit: String,

        val quantityValue: Int,

        val quantityUnit: String,

        val price: BigDecimal,
        val totalPrice: BigDecimal,

        val smallImage: String?,
        val largeImage: String?,

        val barcodes: List<String>? = null,
        val forceBarcode: Boolean = false,
        val scannedBarcode: String? = null,

        val weightPerUnit: Int?,
        val index: Int,

        val category: OrderCategoryModel? = null,

        val hint: String?,

        val isSelected: Boolean = false,

        val isChosen: Boolean = false
)
