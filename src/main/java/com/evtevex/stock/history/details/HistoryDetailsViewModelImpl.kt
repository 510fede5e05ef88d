/*
 * Backs the order details screen. It converts the order into list items once, and exposes one-shot
 * events that the fragment observes to copy text, dial, open a chat or show products. Clicks only
 * set those events or exit through the router. An analytics event marks the screen as opened when
 * the view model is created and as closed when it is cleared.
 */
package com.evtevex.stock.history.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.github.terrakok.cicerone.Router

internal class HistoryDetailsViewModelImpl(
    private val router: Router,
    private val model: OrderModel,
    private val analytics: Analytics,
    historyDetailsConverter: HistoryDetailsConverter
) : ViewModel(),
    HistoryDetailsViewModel {

    /**
     * Converted once, at construction, from the order. Nothing here updates it later.
     */
    private val listItems = MutableLiveData<List<HistoryDetailsViewData>>(
        historyDetailsConverter.convert(model)
    )

    private val copy = SingleLiveEvent<String>()
    /**
     * The value type is nullable because the courier or its phone may be missing, and the fragment
     * skips null.
     */
    private val openDialScreen = SingleLiveEvent<String?>()
    private val openChat = SingleLiveEvent<Unit?>()
    private val openProductsBottomSheet = SingleLiveEvent<OrderModel?>()

    override fun getListItems() = listItems
    override fun getCopy() = copy
    override fun getOpenDialScreen() = openDialScreen
    override fun getOpenChat() = openChat
    override fun getOpenProductsBottomSheet() = openProductsBottomSheet

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCallCourierClicked() {
        // If the order has no courier, this emits null, so the fragment does not dial.
        openDialScreen.value = model.courier?.phone
    }

    override fun onChatClicked() {
        // Emits with no payload; the fragment reacts to the event itself.
        openChat.call()
    }

    override fun onCleared() {
        // Pairs with the opened event sent in init, so each instance reports a closed event when
        // it is cleared.
        analytics.sendEvent("Screen - History Details", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onContentClicked() {
        openProductsBottomSheet.value = model
    }

    init {
        analytics.sendEvent("Screen - History Details", "screen_state" to "opened")
    }

    override fun onDisplayIdClicked() {
        // The fragment puts this id on the clipboard and shows a toast with it.
        copy.value = model.displayId
    }
}
