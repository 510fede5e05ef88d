/*
 * Sorts order positions by ascending index; positions with equal indexes compare as equal.
 */
package com.evtevex.stock.scanlisttabs

import com.evtevex.stock.features.order.model.OrderPositionModel

class OrderPositionIndexComparator : Comparator<OrderPositionModel> {

    override fun compare(o1: OrderPositionModel, o2: OrderPositionModel): Int {
        return compareValues(o1.index, o2.index)
    }
}
