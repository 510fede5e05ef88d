package app.order.view

/**
 * Taps on the order detail rows, handled by the screen that shows the list.
 */
interface OrderDetailActions {

    fun onCallCourierClicked()

    fun onChatClicked()

    fun onContentClicked()

    fun onDisplayIdClicked()

    fun onRemoveClicked()

    /**
     * A tap on the softcheque card.
     */
    fun onCardClicked() = onRemoveClicked()
}
