/*
 * Serializable data record holding a const string and a description; @Keep retains it.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class OrderDeleteReasonModel(
    val const: String,
    val description: String
) : Serializable
