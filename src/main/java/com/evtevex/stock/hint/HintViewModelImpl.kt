/*
 * Holds the hint view data and current page index. The list is converted once at construction, and
 * the next and previous triggers move a counter that is published to currentItem. Back logs a
 * finish event before exiting, while close and OK exit without one.
 */
package com.evtevex.stock.hint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.hint.model.HintViewData
import com.evtevex.stock.hint.model.HintsModel

import com.github.terrakok.cicerone.Router

internal class HintViewModelImpl(
    private val model: HintsModel,
    private val converter: HintConverter,
    private val router: Router,
    private val analytics: Analytics
) : ViewModel(), HintViewModel {
    /**
     * Starts at 0 and has no bounds check here; the progress view's callbacks decide when it
     * moves.
     */
    private var currentPosition: Int = 0

    override val listItems = MutableLiveData<List<HintViewData>>(converter.convert(model))
    override val currentItem = MutableLiveData<Int>()

    /**
     * Logs the launch once per view model, with the item count sent as text, for example "3".
     */
    init {
        analytics.sendEvent(
            eventName = "Stories – Story Launch",
            map = mapOf(
                "items_count" to model.items.size.toString()
            )
        )
    }

    override fun onBackPressed() {
        analytics.sendEvent("Stories – Story Finish")
        router.exit()
    }

    override fun onCloseClicked() {
        router.exit()
    }

    override fun onNextTriggered() {
        // Each trigger moves one page, so three calls from 0 publish 1, 2 and 3.
        currentPosition++
        currentItem.value = currentPosition
    }

    override fun onOkButtonClicked() {
        router.exit()
    }

    override fun onPreviewTriggered() {
        currentPosition--
        currentItem.value = currentPosition
    }
}
