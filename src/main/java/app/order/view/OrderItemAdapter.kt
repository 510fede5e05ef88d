/*
 * Builds the order detail screen's RecyclerView rows from a list of OrderDetailItem subtypes
 * submitted to this ListAdapter. OrderItemDiffCallback decides how list updates become row
 * changes. For each position, getItemViewType maps the item's subtype to a private type constant,
 * onCreateViewHolder turns that constant into an inflated binding and its matching holder, and
 * onBindViewHolder hands the item to that holder. The three steps must agree: a subtype needs a
 * branch in getItemViewType, a constant and a branch in onCreateViewHolder. The OrderDetailActions
 * passed in is shared by the holders that react to taps.
 */
package app.order.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.common.databinding.ItemOrderClientCommentBinding
import com.evtevex.stock.common.databinding.ItemOrderCommentBinding
import com.evtevex.stock.common.databinding.ItemOrderContentBinding
import com.evtevex.stock.common.databinding.ItemOrderCourierInfoBinding
import com.evtevex.stock.common.databinding.ItemOrderDispayIdBinding
import com.evtevex.stock.common.databinding.ItemOrderInfoBinding
import com.evtevex.stock.common.databinding.ItemOrderStatusBinding
import com.evtevex.stock.common.databinding.ItemOrderSupportBinding
import com.evtevex.stock.ui.adapter.CommonViewHolder
import orderdetail.R
import orderbinding.PaymentHintBinding
import orderbinding.QrBinding
import orderbinding.SentToStoreBinding
import ordermodel.OrderDetailItem
import ordermodel.OrderDetailItem.ClientCommentItem
import ordermodel.OrderDetailItem.ClientCommentItem2
import ordermodel.OrderDetailItem.ContentItem
import ordermodel.OrderDetailItem.CourierArrivalItem
import ordermodel.OrderDetailItem.CourierItem
import ordermodel.OrderDetailItem.DisplayIdItem
import ordermodel.OrderDetailItem.InfoItem
import ordermodel.OrderDetailItem.PaidSkippedItem
import ordermodel.OrderDetailItem.PaymentHintItem
import ordermodel.OrderDetailItem.QrItem
import ordermodel.OrderDetailItem.StatusItem

/**
 * The holder type is out-projected because each holder binds a different OrderDetailItem subtype
 * under one adapter.
 */
class OrderItemAdapter(private val callbacks: OrderDetailActions) :
    ListAdapter<OrderDetailItem, CommonViewHolder<out OrderDetailItem>>(OrderItemDiffCallback()) {

    /**
     * Each create helper inflates its layout with parent and attachToRoot false, so the view gets
     * layout params from the RecyclerView, which attaches it itself. The binding is then bound to
     * that view and wrapped in its holder.
     */
    private fun createStatusHolder(parent: ViewGroup): OrderStatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_status, parent, false)
        val binding = ItemOrderStatusBinding.bind(view)
        return OrderStatusViewHolder(binding)
    }

    /**
     * Only the display id, content, QR and support holders receive callbacks from this adapter.
     */
    private fun createDisplayIdHolder(parent: ViewGroup): DisplayIdViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_dispay_id, parent, false)
        val binding = ItemOrderDispayIdBinding.bind(view)
        return DisplayIdViewHolder(binding, callbacks)
    }

    private fun createInfoHolder(parent: ViewGroup): InfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_info, parent, false)
        val binding = ItemOrderInfoBinding.bind(view)
        return InfoViewHolder(binding)
    }

    private fun createCommentHolder(parent: ViewGroup): CommentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_comment, parent, false)
        val binding = ItemOrderCommentBinding.bind(view)
        return CommentViewHolder(binding)
    }

    private fun createContentHolder(parent: ViewGroup): ContentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_content, parent, false)
        val binding = ItemOrderContentBinding.bind(view)
        return ContentViewHolder(binding, callbacks)
    }

    /**
     * PaymentHintItem rows use the generic CardTextViewHolder over PaymentHintBinding, not a
     * holder of their own.
     */
    private fun createPaymentHintHolder(parent: ViewGroup): CardTextViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_payment_hint, parent, false)
        val binding = PaymentHintBinding.bind(view)
        return CardTextViewHolder(binding)
    }

    private fun createQrHolder(parent: ViewGroup): ClickableCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_qr, parent, false)
        val binding = QrBinding.bind(view)
        return ClickableCardViewHolder(binding, callbacks)
    }

    /**
     * CourierItem rows land here, with the support layout and OrderSupportViewHolder.
     */
    private fun createSupportHolder(parent: ViewGroup): OrderSupportViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_support, parent, false)
        val binding = ItemOrderSupportBinding.bind(view)
        return OrderSupportViewHolder(binding, callbacks)
    }

    private fun createClientCommentHolder(parent: ViewGroup): ClientCommentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_client_comment, parent, false)
        val binding = ItemOrderClientCommentBinding.bind(view)
        return ClientCommentViewHolder(binding)
    }

    private fun createCourierInfoHolder(parent: ViewGroup): CourierInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_courier_info, parent, false)
        val binding = ItemOrderCourierInfoBinding.bind(view)
        return CourierInfoViewHolder(binding)
    }

    /**
     * PaidSkippedItem rows use the sent-to-store layout and SentToShopViewHolder.
     */
    private fun createSentToStoreHolder(parent: ViewGroup): SentToShopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_sent_to_store, parent, false)
        val binding = SentToStoreBinding.bind(view)
        return SentToShopViewHolder(binding)
    }

    /**
     * Item type for supported view holders
     */
    override fun getItemViewType(position: Int): Int {
        // The mapping is chosen by runtime type, and the constant names do not always match the
        // subtype names. For example, a CourierItem gives ITEM_SUPPORT (9), which
        // onCreateViewHolder turns into an OrderSupportViewHolder. Any other subtype throws
        // IllegalArgumentException naming its class.
        return when (getItem(position)) {
            is StatusItem -> ITEM_STATUS
            is DisplayIdItem -> ITEM_DISPLAY_ID
            is InfoItem -> ITEM_INFO
            is ContentItem -> ITEM_CONTENT
            is PaymentHintItem -> ITEM_PAYMENT_HINT
            is CourierItem -> ITEM_SUPPORT
            is QrItem -> ITEM_QR
            is ClientCommentItem -> ITEM_CLIENT_COMMENT
            is CourierArrivalItem -> ITEM_COURIER_INFO
            is PaidSkippedItem -> ITEM_SENT_TO_STORE
            is ClientCommentItem2 -> ITEM_COMMENT
            else -> throw IllegalArgumentException("Unknown item type ${getItem(position).javaClass.simpleName}")
        }
    }

    // Each holder was created for the item type at its position, so the item fits its model type
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CommonViewHolder<out OrderDetailItem>, position: Int) {
        // getItem reads the list last committed through submitList, the same list getItemViewType
        // read when this holder's type was chosen.
        val item = getItem(position)
        (holder as CommonViewHolder<OrderDetailItem>).bindHolder(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<out OrderDetailItem> {
        // viewType is a value produced by getItemViewType; any value outside these constants
        // throws.
        return when (viewType) {
            ITEM_STATUS -> createStatusHolder(parent)
            ITEM_DISPLAY_ID -> createDisplayIdHolder(parent)
            ITEM_INFO -> createInfoHolder(parent)
            ITEM_COMMENT -> createCommentHolder(parent)
            ITEM_CONTENT -> createContentHolder(parent)
            ITEM_PAYMENT_HINT -> createPaymentHintHolder(parent)
            ITEM_QR -> createQrHolder(parent)
            ITEM_SUPPORT -> createSupportHolder(parent)
            ITEM_CLIENT_COMMENT -> createClientCommentHolder(parent)
            ITEM_COURIER_INFO -> createCourierInfoHolder(parent)
            ITEM_SENT_TO_STORE -> createSentToStoreHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * The values only need to be distinct, since RecyclerView pools recycled holders by view type
     * and onCreateViewHolder picks the layout from it. They are private and used nowhere else.
     */
    companion object {

        private const val ITEM_STATUS = 1
        private const val ITEM_DISPLAY_ID = 2
        private const val ITEM_INFO = 3
        private const val ITEM_COMMENT = 4
        private const val ITEM_CONTENT = 6
        private const val ITEM_PAYMENT_HINT = 7
        private const val ITEM_SUPPORT = 9
        private const val ITEM_QR = 10
        private const val ITEM_CLIENT_COMMENT = 11
        private const val ITEM_COURIER_INFO = 12
        private const val ITEM_SENT_TO_STORE = 13
    }
}
