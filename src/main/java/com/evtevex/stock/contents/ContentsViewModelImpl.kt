/*
 * Loads an order's positions, keeps the latest list for lookups by id, and publishes converted
 * list items and a progress flag to the view. Loading starts from init and collects the positions
 * flow on the IO dispatcher, so each emission replaces both the cached list and the shown items.
 * An item click looks the position up in that cache and emits it once to open the delete sheet.
 * The delete callback sends a toggled copy of the position to the change use case.
 */
package com.evtevex.stock.contents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.OrderPositionQuantityModel
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList
import java.util.Collections

internal class ContentsViewModelImpl(
    private val model: OrderModel,
    private val router: Router,
    private val changeUseCase: ProductChangeUseCase,
    private val positionsUseCase: OrderPositionsUseCase,
    private val contentsConverter: ContentsConverter,
    private val analytics: Analytics
) : ViewModel(), ContentsViewModel {

    /**
     * Starts as true so progress shows until the first emission or a flow error hides it.
     */
    private val showProgress = MutableLiveData(true)
    private val listItems = MutableLiveData<List<ProductsViewData>>()
    private val openDeleteProductBottomSheet = SingleLiveEvent<OrderPositionModel>()

    override fun getShowProgress() = showProgress
    override fun getListItems() = listItems
    override fun getOpenDeleteProductBottomSheet() = openDeleteProductBottomSheet

    /**
     * Written by the IO collector and read by the click handlers, so every access locks this list.
     */
    private val positions: MutableList<OrderPositionModel> = Collections.synchronizedList(ArrayList<OrderPositionModel>())

    init {
        analytics.sendEvent("Screen - Contents", "screen_state" to "opened")
        loadPositions()
    }

    private fun loadPositions() {
        viewModelScope.launch(Dispatchers.IO) {
            positionsUseCase.execute(model.id)
                .catch {
                    Timber.e(it)
                    showProgress.postValue(false)
                }
                .collect { result ->
                    synchronized(positions) {
                        positions.clear()
                        positions.addAll(result)
                    }

                    // postValue is used because this runs off the main thread.
                    listItems.postValue(ArrayList(contentsConverter.convert(result)))
                    // If the flow fails before its first emission, the error is only logged and
                    // the progress is hidden.
                    showProgress.postValue(false)
                }
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCleared() {
        analytics.sendEvent("Screen - Contents", "screen_state" to "closed")
        super.onCleared()
    }

    /**
     * Flips the removed and collected flags; removing sets the quantity to 0, and restoring puts
     * back the original. For example, a kept item with quantity 3 becomes removed with quantity 0.
     * The cached list is not changed here, only by the next emission of the positions flow.
     */
    override fun onDeleteProductClicked(id: String) {
        val item = synchronized(positions) { positions.firstOrNull { it.id == id } }
        if (item != null) {
            val collected = !item.isCollected
            val productRemoved = !item.productRemoved
            val tempModel = item.copy(
                quantity = item.quantity.copy(
                    value = if (!item.productRemoved) 0 else item.originalQuantity.value
                ),
                productRemoved = productRemoved,
                isCollected = collected
            )

            viewModelScope.launch(Dispatchers.IO) {
                changeUseCase.execute(tempModel)
                    .catch { Timber.e(it) }
                    .collect()
            }
        }
    }

    override fun onItemClicked(id: String) {
        val item = synchronized(positions) { positions.firstOrNull { it.id == id } }
        if (item != null) {
            openDeleteProductBottomSheet.value = item
        }
    }

}
