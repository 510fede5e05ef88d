package orderdetail

import com.evtevex.stock.features.order.model.OrderModel

/**
 * Gives the text of the main action button for the order's status.
 */
interface ButtonConverter {

    fun convert(model: OrderModel): String
}
