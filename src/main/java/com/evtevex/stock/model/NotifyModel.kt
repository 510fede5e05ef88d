/*
 * Serializable @Keep wrapper around a single Notification payload.
 */
package com.evtevex.stock.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class NotifyModel(
    val notification: Notification
) : Serializable
