/*
 * Serialises a delete-reason model to JSON text and back with Gson; null passes through as null in
 * both directions.
 */
package com.evtevex.stock.domain.database

import com.evtevex.stock.features.order.model.OrderDeleteReasonModel
import com.google.gson.Gson

class DeleteReasonConverter {

    /**
     * Created on first use and reused for every later call.
     */
    private val gson by lazy { Gson() }

    fun deleteReasonToString(reason: OrderDeleteReasonModel?): String? {
        return reason?.let { gson.toJson(reason, OrderDeleteReasonModel::class.java) }
    }

    fun stringToDeleteReason(reason: String?): OrderDeleteReasonModel? {
        return reason?.let { gson.fromJson(reason, OrderDeleteReasonModel::class.java) }
    }

}
