/*
 * Serializable hint entry with an id, text and an image URL that may be absent.
 */
package com.evtevex.stock.hint.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HintModel(
    val id: String,
    val text: String,
    val imageUrl: String?
): Serializable
