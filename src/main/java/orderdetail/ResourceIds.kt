package orderdetail

/**
 * Resource ids the order detail screen names by role.
 */
object LayoutIds {
    val order_detail = R.layout.order_detail
    val pickerCodeScanDialog = R.layout.picker_code_scan
}

object StringIds {
    val order_detail_error_copy_order = R.string.order_detail_error_copy_order
    val error_title = R.string.common_confirmation
    val product_delete = R.string.product_delete
    val ok = R.string.common_confirm
    val product_recovery_dialog_message = R.string.product_recovery_dialog_message
    val acceptedButton = R.string.order_detail_button_accepted
    val readyButton = R.string.order_detail_button_ready
    val paidButton = R.string.order_detail_button_paid
    val weightGrams = R.string.order_detail_weight_grams
    val weightKilograms = R.string.order_detail_weight_kilograms
    val price = R.string.order_detail_price
    val weightInfo = R.string.order_detail_weight_info
    val contentTitle = R.string.order_detail_content_title
    val courierAtRestaurant = R.string.order_detail_courier_at_store
    val courierPickedUp = R.string.order_detail_courier_picked_up
    val courierArrivalTime = R.string.order_detail_courier_arrival_time
    val courierArrivalUnknown = R.string.order_detail_courier_arrival_unknown
    val paidSkipped = R.string.order_detail_paid_skipped
    val courierTitle = R.string.order_detail_courier_title
    val courierInfo = R.string.order_detail_courier_info
    val paymentHint = R.string.order_detail_payment_hint
    val softchequeNote = R.string.order_detail_softcheque_note
    val replacementCall = R.string.order_detail_replacement_call
    val courierTime = R.string.order_detail_courier_time
    val pickerCodeScanDctTitle = R.string.order_detail_picker_code_dct
    val pickerCodeScanCameraTitle = R.string.order_detail_picker_code_camera
}

object PluralIds {
    val items = R.plurals.order_detail_items
    val positions = R.plurals.order_detail_positions
}

object ColorIds {
    val courierArrival = R.color.order_detail_courier_arrival
    val courierTitle = R.color.order_detail_courier_title
    val courierName = R.color.order_detail_courier_name
}

/**
 * Start icons of the info, courier and paid-skipped rows.
 */
object ItemStyles {
    val weightInfo = R.drawable.ic_order_weight
    val courierTime = R.drawable.ic_order_time
    val courierArrived = R.drawable.ic_order_courier_arrived
    val courierPending = R.drawable.ic_order_courier_pending
    val paidSkipped = R.drawable.ic_order_paid_skipped
}
