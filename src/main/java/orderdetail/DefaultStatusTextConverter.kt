/*
 * Picks the button label for an order from its status: accepted, ready and paid orders each get
 * their own string from the resource provider.
 */
package orderdetail

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderStatus

class DefaultStatusTextConverter(
    private val resources: ResourceProvider
) : ButtonConverter {

    override fun convert(model: OrderModel): String {
        // Every other status, canceled included, falls back to the accepted label.
        return when (model.status.orderStatus) {
            OrderStatus.ACCEPTED -> resources.getString(StringIds.acceptedButton)
            OrderStatus.READY -> resources.getString(StringIds.readyButton)
            OrderStatus.PAID -> resources.getString(StringIds.paidButton)
            else -> resources.getString(StringIds.acceptedButton)
        }
    }
}
