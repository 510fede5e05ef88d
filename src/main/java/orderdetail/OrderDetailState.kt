package orderdetail

import ordermodel.OrderDetailItem

sealed class OrderDetailState {

    data class Content(
        val buttonVisible: Boolean,
        val orderPositions: List<OrderDetailItem>
    ) : OrderDetailState()

    data class Error(val message: String?) : OrderDetailState()

    object Loading : OrderDetailState()
}
