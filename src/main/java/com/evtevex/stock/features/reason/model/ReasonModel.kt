/*
 * Groups reason items under a title, an event name and a reason type, optionally tied to a
 * product.
 */
package com.evtevex.stock.features.reason.model

import java.io.Serializable

class ReasonModel(
    val title: String,
    val items: List<ReasonItemModel>,
    val eventName: String,
    val reasonType: ReasonType,
    val productId: String? = null,
) : Serializable
