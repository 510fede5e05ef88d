/*
 * Holds a delete reason's code and its description as a Serializable pair.
 */
package com.evtevex.stock.features.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DeleteReasonModel(`const`: String, description: String) : Serializable {
    val `const`: String = `const`
    val description: String = description
}
