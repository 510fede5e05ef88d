/*
 * Serializable wrapper around a list of order positions, handed to the found view model.
 */
package com.evtevex.stock.found.model

import androidx.annotation.Keep

import com.evtevex.stock.features.order.model.OrderPositionModel

import java.io.Serializable

@Keep
class FoundModel(val positions: List<OrderPositionModel>) : Serializable
