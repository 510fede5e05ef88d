/*
 * Serializable container for the full list of HintModel entries.
 */
package com.evtevex.stock.hint.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HintsModel(
    val items: List<HintModel>
): Serializable
