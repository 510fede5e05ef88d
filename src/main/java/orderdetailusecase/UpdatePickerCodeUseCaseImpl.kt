package orderdetailusecase

import com.evtevex.stock.domain.repository.OrderRepository

class UpdatePickerCodeUseCaseImpl(private val orderRepository: OrderRepository) : UpdatePickerCodeUseCase {

    override suspend fun updatePickerCode(orderId: String, pickerCode: String) {
        orderRepository.savePickerCode(orderId, pickerCode)
    }

    override suspend fun saveDeclinedPickerCodeState(orderId: String) {
        orderRepository.saveDeclinedPickerCodeState(orderId)
    }
}
