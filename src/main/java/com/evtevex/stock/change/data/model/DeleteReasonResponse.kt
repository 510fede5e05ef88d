/*
 * Carries one deletion reason: a code and its readable description.
 */
package com.evtevex.stock.change.data.model

import androidx.annotation.Keep

@Keep
class DeleteReasonResponse(
    val const: String,
    val description: String)
