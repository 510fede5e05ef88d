/*
 * Pairs an integer amount with its unit string, serializable alongside OrderPositionModel.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class OrderPositionQuantityModel(
    val value: Int,
    val unit: String
) : Serializable
