/*
 * Serialises an order category model to JSON and back through one lazily created Gson; a null
 * argument returns null.
 */
package com.evtevex.stock.domain.database

import com.evtevex.stock.features.order.model.OrderCategoryModel
import com.google.gson.Gson

class OrderCategoryConverter {

    private val gson by lazy { Gson() }

    fun orderCategoryToString(category: OrderCategoryModel?): String? {
        return category?.let { gson.toJson(category, OrderCategoryModel::class.java) }
    }

    /**
     * Text that is not valid JSON for the model makes fromJson throw.
     */
    fun stringToOrderCategory(category: String?): OrderCategoryModel? {
        return category?.let { gson.fromJson(category, OrderCategoryModel::class.java) }
    }

}
