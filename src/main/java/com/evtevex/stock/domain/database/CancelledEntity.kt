/*
 * Data class wrapping a single string id, compared by that id.
 */
package com.evtevex.stock.domain.database

data class CancelledEntity(
        val id: String
)
