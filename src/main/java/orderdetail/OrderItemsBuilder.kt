/*
 * Turns an order and its positions into the ordered rows of an order detail screen. buildItems
 * creates one list and passes it through a fixed sequence of add helpers, each appending one row
 * or none, so the call order is the on-screen order. Rows shared by all statuses come first.
 * addItemsByStatus then appends the rows for accepted, ready, paid or canceled orders, and throws
 * for any other status. All text and colors come from the resource provider.
 */
package orderdetail

import android.text.SpannableStringBuilder
import androidx.core.text.color
import androidx.core.text.scale
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.features.order.model.CourierArrivalStatus
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.OrderStatus
import com.evtevex.stock.features.order.model.OrderStatusModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.order.model.WeightType
import org.threeten.bp.LocalDateTime
import ordermodel.OrderDetailItem
import java.math.BigDecimal

class OrderItemsBuilder(
    private val resources: ResourceProvider,
) : OrderConverter {

    /**
     * Appends one info row joining item count, total weight and price. totalWeight is treated as
     * grams: below 1000 it is shown as grams, otherwise as kilograms cut, not rounded, to one
     * decimal digit.
     */
    private fun addWeightItem(
        price: String,
        count: Int,
        totalWeight: Int,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        // The count both selects the plural form and is written into it.
        val countString = resources.getQuantityString(PluralIds.items, count, count)
        // Kilograms with a single decimal digit
        val weightString =
            (totalWeight.toFloat() / 1000).toString().let { it.take(it.indexOf('.') + 2) }
        // For 1250 g the string "1.25" is cut to "1.2" and shown as "1,2". For 2000 g "2.0" ends
        // in zero and is shown as "2".
        val totalWeightKg = if (totalWeight < 1000) {
            resources.getString(StringIds.weightGrams, totalWeight.toString())
        } else {
            resources.getString(
                StringIds.weightKilograms,
                if (weightString.last() == '0') {
                    weightString.substringBefore('.')
                } else {
                    weightString.replace(
                        '.',
                        ','
                    )
                }
            )
        }
        val priceString = resources.getString(StringIds.price, price)
        val info = resources.getString(
            StringIds.weightInfo,
            countString,
            totalWeightKg,
            priceString,
        )

        itemsList.add(
            OrderDetailItem.InfoItem(
                text = info,
                style = ItemStyles.weightInfo,
            )
        )
    }

    /**
     * Adds nothing when the restaurant comment is null, even if a client comment exists. Otherwise
     * a client comment selects the three-field row and its absence the two-field row.
     */
    private fun addCommentItems(
        comment: String?,
        clientComment: String?,
        customerName: String?,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        comment?.run {
            if (clientComment != null) {
                itemsList.add(
                    OrderDetailItem.ClientCommentItem(
                        restaurantComment = comment,
                        customerName = customerName,
                        clientComment = clientComment
                    )
                )
            } else {
                itemsList.add(
                    OrderDetailItem.ClientCommentItem2(
                        restaurantComment = comment,
                        customerName = customerName
                    )
                )
            }
        }
    }

    /**
     * Appends one content row for the positions with a positive quantity: a heading, their summed
     * price and up to four thumbnails.
     */
    private fun addPositionItems(
        order: OrderModel,
        positions: List<OrderPositionModel>,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        // The plural form is chosen by the count of positions not marked removed, while the number
        // written into it is the count with positive quantity.
        val size = positions.filter { !it.productRemoved }.size
        // Piece prices are per unit, weighted prices are per kilogram
        val shortPositions = positions.filter { it.quantity.value > 0 }.sumOf { position ->
            val q = position.quantity.value
            // Example: a piece item at 50 with quantity 3 gives 150, and a weighted item at 400
            // with quantity 250 gives 400 / 1000 × 250 = 100. The total is 250, and toInt drops
            // any fraction of the sum.
            if (position.weightType == WeightType.PIECE) {
                position.price.multiply(BigDecimal.valueOf(q.toLong()))
            } else {
                BigDecimal.valueOf(position.price.toDouble() / 1000 * q)
            }
        }.toInt()

        val quantity = resources.getString(StringIds.contentTitle)
        val price = resources.getString(StringIds.price, shortPositions)
        val content = resources.getQuantityString(
            PluralIds.positions,
            size,
            positions.filter { it.quantity.value > 0 }.size,
        )
        // A position without images still takes a slot as null, so the slots follow the first four
        // positive-quantity positions.
        val images = positions.filter { it.quantity.value > 0 }
            .map { it.images?.small }
            .take(4)

        itemsList.add(
            OrderDetailItem.ContentItem(
                quantity = quantity,
                price = price,
                content = content,
                images = images,
            )
        )
    }

    /**
     * Appends the courier arrival row, and the first matching case wins: at restaurant, then
     * picked up, then a known arrival time, else the unknown text. With no courier, only the last
     * case can apply.
     */
    private fun addCourierItem(
        order: OrderModel,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        val arrivalTime = order.courier?.arrivalTime?.toFormattedTime() ?: ""
        val courierArrivalDeliveryInfo = order.courier?.arrivalStatus
        val courierText = when {
            courierArrivalDeliveryInfo == CourierArrivalStatus.COURIER_AT_RESTAURANT ->
                resources.getString(StringIds.courierAtRestaurant)
            courierArrivalDeliveryInfo == CourierArrivalStatus.PICKED_UP ->
                resources.getString(StringIds.courierPickedUp)
            order.courier?.arrivalTime != null ->
                resources.getString(StringIds.courierArrivalTime, arrivalTime)
            else -> resources.getString(StringIds.courierArrivalUnknown)
        }

        // Only the two statuses with fixed texts get the arrived style; a known arrival time alone
        // stays pending.
        val style = if (
            courierArrivalDeliveryInfo == CourierArrivalStatus.COURIER_AT_RESTAURANT ||
            courierArrivalDeliveryInfo == CourierArrivalStatus.PICKED_UP
        ) {
            ItemStyles.courierArrived
        } else {
            ItemStyles.courierPending
        }

        itemsList.add(
            OrderDetailItem.CourierArrivalItem(
                text = courierText,
                textColor = ColorIds.courierArrival,
                style = style
            )
        )
    }

    private fun addDisplayId(
        displayId: String,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        itemsList.add(
            OrderDetailItem.DisplayIdItem(
                displayId = displayId
            )
        )
    }

    private fun addPaidSkippedItem(
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        val title = resources.getString(StringIds.paidSkipped)
        itemsList.add(
            OrderDetailItem.PaidSkippedItem(
                style = ItemStyles.paidSkipped,
                text = title
            )
        )
    }

    /**
     * Paid variant of the content row. The price is the order's total price truncated to an Int
     * instead of a sum over positions. Count, plural choice and thumbnails follow the same rules
     * as addPositionItems.
     */
    private fun addPaidPositionItems(
        order: OrderModel,
        positions: List<OrderPositionModel>,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        val size = positions.filter { !it.productRemoved }.size
        val shortPositions = positions.filter { it.quantity.value > 0 }
        val totalPrice = order.totalPrice.toInt()
        val quantity = resources.getString(StringIds.contentTitle)
        val price = resources.getString(StringIds.price, totalPrice)
        val content =
            resources.getQuantityString(PluralIds.positions, size, shortPositions.size)

        val images = positions.filter { it.quantity.value > 0 }
            .map { it.images?.small }
            .take(4)

        itemsList.add(
            OrderDetailItem.ContentItem(
                quantity = quantity,
                price = price,
                content = content,
                images = images,
            )
        )
    }

    private fun addCourierInfoItem(
        order: OrderModel,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        // Null when the order has no courier. Otherwise it is two lines: the title in its color,
        // then the courier's name at 90 percent size in the name color. The row is added in both
        // cases.
        val courier = order.courier?.run {
            SpannableStringBuilder()
                .color(resources.getColor(ColorIds.courierTitle)) {
                    append(resources.getString(StringIds.courierTitle))
                }
                .append("\n")
                .scale(0.9f) {
                    color(resources.getColor(ColorIds.courierName)) {
                        append(name)
                    }
                }
        }

        itemsList.add(
            OrderDetailItem.CourierItem(
                courier = courier,
                courierInfo = resources.getString(StringIds.courierInfo)
            )
        )
    }

    private fun addSoftchequeItem(
        order: OrderModel,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        // Without a softcheque number the row is a payment hint. With one, it is a QR row carrying
        // a fixed note text rather than the number.
        if (order.softchequeNumber == null) {
            itemsList.add(
                OrderDetailItem.PaymentHintItem(
                    hint = resources.getString(StringIds.paymentHint)
                )
            )
        } else {
            addSoftchequeNote(itemsList)
        }
    }

    private fun addSoftchequeNote(
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        itemsList.add(
            OrderDetailItem.QrItem(
                qrNumber = resources.getString(StringIds.softchequeNote)
            )
        )
    }

    private fun addReplacementItem(
        order: OrderModel,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        // Set only for the two call-based replacement types and null for every other type.
        val replacementStatus = if (
            order.replacementType == ReplacementType.CALL_SELECT ||
            order.replacementType == ReplacementType.CALL_REMOVE
        ) {
            resources.getString(StringIds.replacementCall)
        } else {
            null
        }

        // Same two-line courier text as addCourierInfoItem; this row differs only by carrying the
        // replacement status.
        val courier = order.courier?.run {
            SpannableStringBuilder()
                .color(resources.getColor(ColorIds.courierTitle)) {
                    append(resources.getString(StringIds.courierTitle))
                }
                .append("\n")
                .scale(0.9f) {
                    color(resources.getColor(ColorIds.courierName)) {
                        append(name)
                    }
                }
        }

        itemsList.add(
            OrderDetailItem.CourierItem(
                courier = courier,
                courierInfo = resources.getString(StringIds.courierInfo),
                replacementStatus = replacementStatus
            )
        )
    }

    private fun addStatusItem(
        model: OrderStatusModel,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        itemsList.add(
            OrderDetailItem.StatusItem(
                backgroundRes = model.backgroundResId,
                title = model.title
            )
        )
    }

    private fun addCourierTimeItem(
        time: LocalDateTime,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        // Hours and minutes, so 12:30:00 becomes "12:30".
        val formattedTime = time.toFormattedTime()
        val text = resources.getString(StringIds.courierTime, formattedTime)
        itemsList.add(OrderDetailItem.InfoItem(text = text, style = ItemStyles.courierTime))
    }

    /**
     * Reads the order's own positions and their original quantities, not the positions argument.
     */
    private fun addWeightSummary(order: OrderModel, itemsList: ArrayList<OrderDetailItem>) {
        // A weighted position counts as a single item
        val count = order.positions
            .sumOf { position ->
                if (position.weightType == WeightType.WEIGHTED) {
                    1
                } else {
                    position.originalQuantity.value
                }
            }

        // A weighted position adds its original quantity directly. A piece adds weight per unit
        // times quantity, or 0 without a unit weight. Two pieces of 300 plus a weighted 450 give
        // count 3 and weight 1050. addWeightItem cuts "1.05" to "1.0" and shows "1".
        val totalWeight = order.positions
            .sumOf { position ->
                if (position.weightType == WeightType.WEIGHTED) {
                    position.originalQuantity.value
                } else {
                    position.weightPerUnit?.toInt()
                        ?.times(position.originalQuantity.value) ?: 0
                }
            }

        // The price goes in as the total price's full string, not truncated as in the content
        // rows.
        addWeightItem(
            order.totalPrice.toString(),
            count,
            totalWeight,
            itemsList
        )
    }

    private fun addItemsByStatus(
        order: OrderModel,
        positions: List<OrderPositionModel>,
        itemsList: ArrayList<OrderDetailItem>,
    ) {
        // Any status other than the four below throws a RuntimeException naming it.
        when (order.status.orderStatus) {
            // Accepted orders get only the comment rows here; their weight summary was added
            // earlier by buildItems.
            OrderStatus.ACCEPTED -> {
                addCommentItems(
                    comment = order.comment,
                    clientComment = order.clientComment,
                    customerName = order.customer.name,
                    itemsList = itemsList
                )
            }
            // Ready: payment hint or QR row, content, comments, then the courier row with
            // replacement status.
            OrderStatus.READY -> {
                addSoftchequeItem(
                    order = order,
                    itemsList = itemsList
                )
                addPositionItems(
                    order = order,
                    positions = positions,
                    itemsList = itemsList
                )
                addCommentItems(
                    comment = order.comment,
                    clientComment = order.clientComment,
                    customerName = order.customer.name,
                    itemsList = itemsList
                )
                addReplacementItem(
                    order = order,
                    itemsList = itemsList
                )
            }
            // Paid: content priced from the order total, then the courier row without replacement
            // status.
            OrderStatus.PAID -> {
                addPaidPositionItems(
                    order = order,
                    positions = positions,
                    itemsList = itemsList
                )
                addCourierInfoItem(
                    order = order,
                    itemsList = itemsList
                )
            }
            // Canceled: the ready rows without the payment row, with comments placed before the
            // content.
            OrderStatus.CANCELED -> {
                addCommentItems(
                    comment = order.comment,
                    clientComment = order.clientComment,
                    customerName = order.customer.name,
                    itemsList = itemsList
                )
                addPositionItems(
                    order = order,
                    positions = positions,
                    itemsList = itemsList
                )
                addReplacementItem(
                    order = order,
                    itemsList = itemsList
                )
            }
            else -> throw RuntimeException("Trying to convert an invalid status ${order.status.orderStatus.name}")
        }
    }

    /**
     * Row order is status, courier time, weight summary for accepted orders, display id, a
     * paid-skipped banner if flagged, courier arrival, then the status rows. Each call builds a
     * new list.
     */
    override fun buildItems(order: OrderModel, positions: List<OrderPositionModel>) =
        ArrayList<OrderDetailItem>().apply {
            addStatusItem(
                model = order.status,
                itemsList = this
            )
            addCourierTimeItem(
                time = order.courierDateTime,
                itemsList = this
            )
            if (order.status.orderStatus == OrderStatus.ACCEPTED) {
                addWeightSummary(
                    order = order,
                    itemsList = this
                )
            }
            addDisplayId(
                displayId = order.displayId,
                itemsList = this
            )
            if (order.status.isPaidSkipped) {
                addPaidSkippedItem(
                    itemsList = this
                )
            }
            addCourierItem(
                order = order,
                itemsList = this
            )
            // Runs last, so its exception for an unsupported status discards the rows built so
            // far.
            addItemsByStatus(
                order = order,
                positions = positions,
                itemsList = this
            )
        }
}
