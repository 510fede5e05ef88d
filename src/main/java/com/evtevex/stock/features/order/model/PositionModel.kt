/*
 * Sealed base for position types, so its subclasses must share this package and module.
 */
package com.evtevex.stock.features.order.model

sealed class PositionModel
