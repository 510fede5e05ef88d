/*
 * Turns one OrderModel into the rows of an order history details screen. convert fills a single
 * list by calling private helpers in a fixed order, so rows appear as status, time, display id, an
 * optional comment, a content summary and support actions. Each helper adds at most one row; the
 * comment helper may add none. Text comes from ResourceProvider string and plural resources, and
 * the price in the time row is always left null.
 */
package com.evtevex.stock.history.details

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderStatusModel
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import org.threeten.bp.LocalDateTime

class HistoryDetailsConverterImpl(
    private val resourceProvider: ResourceProvider
) : HistoryDetailsConverter {

    /**
     * The helper calls below set the row order shown on screen, so reordering them moves those
     * rows.
     */
    override fun convert(orderModel: OrderModel): List<HistoryDetailsViewData> {
        val result = arrayListOf<HistoryDetailsViewData>().apply {
            addStatus(orderModel.status, this)
            addTimePrice(orderModel.courierDateTime, this)
            addDisplayId(orderModel.displayId, this)
            addComment(orderModel.comment, orderModel.clientComment, orderModel.customer.name, this)
            addContent(orderModel, this)
            addSupport(orderModel, this)
        }
        return result
    }

    private fun addStatus(
        statusModel: OrderStatusModel,
        result: ArrayList<HistoryDetailsViewData>
    ) {
        result.add(
            HistoryDetailsViewData.HistoryDetailsStatusViewData(
                statusModel.backgroundResId,
                statusModel.title
            )
        )
    }

    /**
     * Only the hour is shown. LocalTime.toString gives "HH:mm" or longer, and substringBefore(":")
     * keeps the text before the first colon. For example, 14:30 becomes "14", which is formatted
     * into order_pass_to.
     */
    private fun addTimePrice(timePrice: LocalDateTime, result: ArrayList<HistoryDetailsViewData>) {
        result.add(
            HistoryDetailsViewData.HistoryDetailsTimePriceViewData(
                time = resourceProvider.getString(
                    R.string.order_pass_to,
                    timePrice.toLocalTime().toString().substringBefore(":")
                ),
                price = null
            )
        )
    }

    private fun addDisplayId(displayId: String, result: ArrayList<HistoryDetailsViewData>) {
        result.add(
            HistoryDetailsViewData.HistoryDetailsDisplayIdViewData(
                displayId = displayId,
                textColor = R.color.picker_pepper_400
            )
        )
    }

    private fun addComment(
        comment: String?,
        clientComment: String?,
        customerName: String,
        result: ArrayList<HistoryDetailsViewData>
    ) {
        // With no comment, no row is added. If clientComment is also present, a client-comment row
        // holds both texts; otherwise a plain comment row is added. Both rows carry the customer
        // name.
        comment?.let {
            clientComment?.run {
                HistoryDetailsViewData.HistoryDetailsClientCommentViewData(
                    comment = it,
                    clientComment = this,
                    name = customerName
                ).also {
                    result.add(it)
                }
            } ?: HistoryDetailsViewData.HistoryDetailsCommentViewData(
                comment = it,
                name = customerName
            ).also {
                result.add(it)
            }
        }
    }

    private fun addContent(orderModel: OrderModel, result: ArrayList<HistoryDetailsViewData>) {
        val title = resourceProvider.getString(R.string.order_content_title)
        // totalPrice is formatted into order_cost as it is, with no rounding or currency handling
        // in this method.
        val subtitle = resourceProvider.getString(R.string.order_cost, orderModel.totalPrice)
        // The position count is passed twice: the first argument picks the plural form, and the
        // second fills the number into the text.
        val name = resourceProvider.getQuantityString(
            R.plurals.order_count,
            orderModel.positions.size,
            orderModel.positions.size
        )
        // There are at most four covers; positions with no images are skipped. No
        // positions gives an empty list.
        val cover = orderModel.positions
            .mapNotNull { position -> position.images?.small }
            .take(4)

        result.add(
            HistoryDetailsViewData.HistoryDetailsContentViewData(title, subtitle, name, cover)
        )
    }

    private fun addSupport(orderModel: OrderModel, result: ArrayList<HistoryDetailsViewData>) {
        // The call-courier title is null when the order has no courier, while the write-support
        // title is always set.
        val callCourierTitle = if (orderModel.courier == null) {
            null
        } else {
            resourceProvider.getString(R.string.order_call_courier)
        }
        val writeSupportTitle = resourceProvider.getString(R.string.order_write_support)

        result.add(
            HistoryDetailsViewData.HistoryDetailsSupportViewData(
                callCourierTitle,
                writeSupportTitle
            )
        )
    }
}
