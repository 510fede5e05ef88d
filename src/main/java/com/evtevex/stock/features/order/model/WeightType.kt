/*
 * Maps a unit label to a weight type, comparing labels case-insensitively through the lowercase
 * extension. Any label that matches neither type falls back to PIECE.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep

import com.evtevex.stock.extension.lowercase

@Keep
enum class WeightType(val type: String) {

    PIECE("шт"),
    WEIGHTED("г");

    companion object {
        fun from(s: String): WeightType {
            return when (s.lowercase) {
                PIECE.type.lowercase -> PIECE
                WEIGHTED.type.lowercase -> WEIGHTED
                else -> PIECE
            }
        }
    }
}
