/*
 * Holds the state behind the found dialog. The positions are converted once, at construction.
 * Analytics are sent on open, on close and on each action. One-shot events tell the view either to
 * return a position or just to close.
 */
package com.evtevex.stock.found

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.found.model.FoundModel
import com.evtevex.stock.mvvm.SingleLiveEvent

internal class FoundViewModelImpl(
    private val model: FoundModel,
    foundDataConverter: FoundDataConverter,
    private val analytics: Analytics
) : ViewModel(), FoundViewModel {

    private val listItems: MutableLiveData<List<ProductsViewData>> =
        MutableLiveData(foundDataConverter.convert(model.positions))

    private val exitWithResult: SingleLiveEvent<OrderPositionModel> = SingleLiveEvent()

    private val exit: SingleLiveEvent<Unit> = SingleLiveEvent()

    override fun getListItems() = listItems
    override fun getExitWithResult() = exitWithResult
    override fun getExit() = exit

    init {
        analytics.sendEvent("Screen - Found", "screen_state" to "opened")
        analytics.sendEvent("Order - Add Sku bottom")
    }

    override fun onCleared() {
        analytics.sendEvent("Screen - Found", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onItemClicked(id: String) {
        analytics.sendEvent("Order - Add Sku confirm")
        // An unknown id emits nothing and the dialog stays open; with duplicate ids, the first
        // match wins.
        model.positions.find { it.id == id }?.let { exitWithResult.value = it }
    }

    override fun onNegativeButtonClicked() {
        analytics.sendEvent("Order - Add Sku cancel")
        exit.call()
    }

    override fun onPositiveButtonClicked() {
        analytics.sendEvent("Order - Add Sku confirm")
        // An empty list emits null, which the fragment's observer ignores, so the dialog stays
        // open.
        exitWithResult.value = model.positions.lastOrNull()
    }
}
