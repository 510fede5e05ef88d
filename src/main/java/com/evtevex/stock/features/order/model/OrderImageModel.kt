/*
 * Serializable record of two optional strings, small and large, each defaulting to null.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class OrderImageModel(
    val small: String? = null,
    val large: String? = null
) : Serializable
