package orderdetail

import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import ordermodel.OrderDetailItem

/**
 * Builds the rows of the order detail list from the order and its stored positions.
 */
interface OrderConverter {

    fun buildItems(order: OrderModel, positions: List<OrderPositionModel>): List<OrderDetailItem>

    fun convert(order: OrderModel, positions: List<OrderPositionModel>): List<OrderDetailItem> =
        buildItems(order, positions)
}
