package orderdetailusecase

import com.evtevex.stock.domain.repository.OrderRepository
import com.evtevex.stock.features.order.model.OrderModel
import kotlinx.coroutines.flow.Flow

class GetOrderUseCaseImpl(private val orderRepository: OrderRepository) : GetOrderUseCase {

    override suspend fun getOrder(orderId: String): Flow<OrderModel> =
        orderRepository.getOrder(orderId)
}
