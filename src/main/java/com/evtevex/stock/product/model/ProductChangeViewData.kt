package com.evtevex.stock.product.model

import androidx.annotation.ColorInt

/**
 * backGroundTint holds a resolved color value, not a resource id.
 */
class ProductChangeViewData(
    val count: String,
    val isEnable: Boolean,
    val buttonLabel: String,
    @ColorInt
    val backGroundTint: Int
)
