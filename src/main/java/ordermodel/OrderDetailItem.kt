package ordermodel

/**
 * One row of the order detail list. OrderItemsBuilder fills the constructor properties; the view
 * holders and OrderItemDiffCallback read the properties declared in the bodies, which follow from
 * them.
 */
sealed class OrderDetailItem {

    data class StatusItem(
        val backgroundRes: Int,
        val title: String,
        val progress: Int = 0,
    ) : OrderDetailItem() {
        val text: String get() = title
        val key: String get() = title
    }

    data class InfoItem(
        val text: String,
        val style: Int,
    ) : OrderDetailItem() {
        val icon: Int get() = style
    }

    data class DisplayIdItem(
        val displayId: String,
    ) : OrderDetailItem()

    data class ClientCommentItem(
        val restaurantComment: String,
        val customerName: String?,
        val clientComment: String,
    ) : OrderDetailItem() {
        val title: String get() = restaurantComment
        val name: String? get() = customerName
        val clientTitle: String get() = clientComment
    }

    data class ClientCommentItem2(
        val restaurantComment: String,
        val customerName: String?,
    ) : OrderDetailItem() {
        val title: String get() = restaurantComment
        val name: String? get() = customerName
    }

    data class ContentItem(
        val quantity: String,
        val price: String,
        val content: String,
        val images: List<String?>,
    ) : OrderDetailItem() {
        val title: String get() = quantity
        val count: String get() = content
        val items: List<String?> get() = images
    }

    data class PaymentHintItem(
        val hint: String,
    ) : OrderDetailItem() {
        val text: String get() = hint
    }

    data class QrItem(
        val qrNumber: String,
    ) : OrderDetailItem() {
        val code: String get() = qrNumber
        val text: String get() = qrNumber
    }

    data class CourierItem(
        val courier: CharSequence?,
        val courierInfo: String,
        val replacementStatus: String? = null,
    ) : OrderDetailItem() {
        val courierText: CharSequence? get() = courier
        val chatText: String get() = courierInfo
        val text: String? get() = courier?.toString()
        val action: String? get() = replacementStatus
    }

    data class CourierArrivalItem(
        val text: String,
        val textColor: Int,
        val style: Int,
    ) : OrderDetailItem() {
        val title: String get() = text
        val color: Int get() = textColor
        val icon: Int get() = style
    }

    data class PaidSkippedItem(
        val style: Int,
        val text: String,
    ) : OrderDetailItem() {
        val startDrawableRes: Int get() = style
    }

    data class HeaderItem(
        val title: String,
    ) : OrderDetailItem()
}
