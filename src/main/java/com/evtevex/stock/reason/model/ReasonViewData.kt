/*
 * Display data for one reason row; a null drawableRes shows no end icon.
 */
package com.evtevex.stock.reason.model

data class ReasonViewData(
    val id: String,
    val title: String,
    val drawableRes: Int?
)
