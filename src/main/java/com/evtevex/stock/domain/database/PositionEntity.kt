/*
 * Holds one order position as an immutable record, with its original and current quantity and
 * unit, BigDecimal prices, image references, picking flags and an optional delete reason and
 * category.
 */
package com.evtevex.stock.domain.database

import com.evtevex.stock.features.order.model.OrderCategoryModel
import com.evtevex.stock.features.order.model.OrderDeleteReasonModel
import java.math.BigDecimal

/**
 * Flags default to false and most optional fields to null, so callers may omit them; hint is
 * nullable but has no default and must always be passed. Being a data class, equals and copy cover
 * every property.
 */
data class PositionEntity(
    val id: String,
    val positionId: String,
    val name: String,
    val originalQuantityValue: Int,
    val originalQuantityUnit: String,
    val quantityValue: Int,
    val quantityUnit: String,
    val price: BigDecimal,
    val totalPrice: BigDecimal,
    val smallImage: String?,
    val largeImage: String?,
    val weightPerUnit: Int? = null,
    val isCollected: Boolean = false,
    val barcodes: List<String>? = null,
    val forceBarcode: Boolean = false,
    val scannedBarcode: String? = null,
    val isAddedByPicker: Boolean = false,
    val productChanged: Boolean = false,
    val productRemoved: Boolean = false,
    val submittedForChange: Boolean = false,
    val index: Int,
    val deleteReason: OrderDeleteReasonModel? = null,
    val category: OrderCategoryModel? = null,
    val hint: String?
)
