package com.evtevex.stock.product.model

import androidx.annotation.ColorRes

/**
 * backGroundTint holds a colour resource id.
 */
class ProductChangeViewData(
    val count: String,
    val isEnable: Boolean,
    val buttonLabel: String,
    @ColorRes
    val backGroundTint: Int
)
