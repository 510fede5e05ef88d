package orderdetailusecase

import com.evtevex.stock.features.order.model.OrderModel
import kotlinx.coroutines.flow.Flow

/**
 * Loads one order for the order detail screen.
 */
interface GetOrderUseCase {

    suspend fun getOrder(orderId: String): Flow<OrderModel>
}
