/*
 * Display data for one hint row; id drives row identity in HintAdapter.
 */
package com.evtevex.stock.hint.model

data class HintViewData(
    val id: String,
    val title: String?,
    val subtitle: String,
    val imageUrl: String?
)
