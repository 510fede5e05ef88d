/*
 * Tells DiffUtil, through ListAdapter, which rows in an old and new order detail list are the same
 * row and whether that row's shown data changed. areItemsTheSame matches only items of the same
 * subtype, each by its own identifying field or fields. areContentsTheSame is asked only about
 * pairs that matched, and for most branches it compares the fields that the holder displays.
 * Subtypes without a branch fall back to false for identity and to equals for contents.
 */
package app.order.view

import androidx.recyclerview.widget.DiffUtil
import ordermodel.OrderDetailItem
import ordermodel.OrderDetailItem.ClientCommentItem
import ordermodel.OrderDetailItem.ClientCommentItem2
import ordermodel.OrderDetailItem.ContentItem
import ordermodel.OrderDetailItem.CourierArrivalItem
import ordermodel.OrderDetailItem.CourierItem
import ordermodel.OrderDetailItem.DisplayIdItem
import ordermodel.OrderDetailItem.HeaderItem
import ordermodel.OrderDetailItem.InfoItem
import ordermodel.OrderDetailItem.PaymentHintItem
import ordermodel.OrderDetailItem.QrItem
import ordermodel.OrderDetailItem.StatusItem

class OrderItemDiffCallback : DiffUtil.ItemCallback<OrderDetailItem>() {

    /**
     * Items of different subtypes never match, so a row is never updated in place as a different
     * view type. A subtype with no branch, such as PaidSkippedItem, falls to else, so each update
     * treats it as removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: OrderDetailItem, newItem: OrderDetailItem): Boolean {
        return when {
            oldItem is StatusItem && newItem is StatusItem -> oldItem.key == newItem.key
            // For InfoItem, text is the identity, so changing the text reads as one row removed
            // and another inserted rather than an update.
            oldItem is InfoItem && newItem is InfoItem -> oldItem.text == newItem.text
            oldItem is DisplayIdItem && newItem is DisplayIdItem -> oldItem.displayId == newItem.displayId
            oldItem is ClientCommentItem2 && newItem is ClientCommentItem2 -> oldItem.title == newItem.title
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem.title == newItem.title
            oldItem is ContentItem && newItem is ContentItem -> oldItem.title == newItem.title
            oldItem is PaymentHintItem && newItem is PaymentHintItem -> oldItem.hint == newItem.hint
            oldItem is QrItem && newItem is QrItem -> oldItem.code == newItem.code
            // A CourierItem matches only if both its text and its action are equal; a change to
            // either gives a new row.
            oldItem is CourierItem && newItem is CourierItem -> oldItem.text == newItem.text && oldItem.action == newItem.action
            oldItem is ClientCommentItem && newItem is ClientCommentItem -> oldItem.clientTitle == newItem.clientTitle
            oldItem is CourierArrivalItem && newItem is CourierArrivalItem -> oldItem.title == newItem.title
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: OrderDetailItem, newItem: OrderDetailItem): Boolean {
        return when {
            // Only progress is compared, so a StatusItem whose key matched and whose progress is
            // unchanged is not rebound.
            oldItem is StatusItem && newItem is StatusItem -> oldItem.progress == newItem.progress
            oldItem is InfoItem && newItem is InfoItem -> oldItem.text == newItem.text && oldItem.icon == newItem.icon
            // The inner entries are compared one by one, so replacing any entry counts as a change.
            oldItem is ContentItem && newItem is ContentItem -> {
                oldItem.price == newItem.price &&
                    oldItem.count == newItem.count &&
                    oldItem.items == newItem.items
            }
            // clientTitle already matched in areItemsTheSame, and title and name are the other two
            // values ClientCommentViewHolder shows.
            oldItem is ClientCommentItem && newItem is ClientCommentItem ->
                oldItem.title == newItem.title && oldItem.name == newItem.name

            // title already matched, and color and icon are the other two values
            // CourierInfoViewHolder reads. Any other matched pair is compared with equals on the
            // whole item.
            oldItem is CourierArrivalItem && newItem is CourierArrivalItem ->
                oldItem.color == newItem.color && oldItem.icon == newItem.icon
            else -> oldItem == newItem
        }
    }
}
