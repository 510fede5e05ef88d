package orderdetailusecase

/**
 * Stores the client's picker code for an order, or that the picker went on without one.
 */
interface UpdatePickerCodeUseCase {

    suspend fun updatePickerCode(orderId: String, pickerCode: String)

    suspend fun saveDeclinedPickerCodeState(orderId: String)
}
