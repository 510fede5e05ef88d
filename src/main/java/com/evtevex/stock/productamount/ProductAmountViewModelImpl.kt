/*
 * Backs a screen for entering a new amount for one order position and saving it. On creation it
 * sends an "opened" analytics event and publishes display data built from the position, and it
 * sends a "closed" event when the view model is cleared. Text edits enable or disable the save
 * button through the regex check. Saving logs network speed, copies the position with the new
 * quantity, and runs the change use case on the IO dispatcher. On success it shows a message,
 * beeps and signals the close button on the main thread; on failure it posts the error text.
 */
package com.evtevex.stock.productamount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.productamount.model.ProductAmountViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class ProductAmountViewModelImpl(
    private val model: OrderPositionModel,
    private val productChangeUseCase: ProductChangeUseCase,
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val barcodeBeepService: BarcodeBeepService,
    private val networkSpeedManager: NetworkSpeedManager
) : ViewModel(), ProductAmountViewModel {

    /**
     * Matches only positive integers with no leading zero: "12" passes, while "0", "012" and ""
     * fail.
     */
    private val regex = "^[1-9]\\d*$".toRegex()

    private val closeBtn = SingleLiveEvent<Unit>()
    private val btnEnabled = SingleLiveEvent<Boolean>()
    private val showMessage = SingleLiveEvent<String>()
    private val state = SingleLiveEvent<ProductAmountViewData>()

    override fun getCloseBtn() = closeBtn
    override fun getBtnEnabled() = btnEnabled
    override fun getShowMessage() = showMessage
    override fun getState() = state

    init {
        analytics.sendEvent("Screen - Product Amount", "screen_state" to "opened")

        initState()
    }

    private fun initState() {
        val quantity = model.quantity
        // Shown as a suffix after the original quantity: an original value of 5 gives "/5".
        val code = "/${model.originalQuantity.value}"
        val name = model.name
        val amount = resourceProvider.getString(R.string.order_amount, "${quantity.value}", quantity.unit)
        val cost = resourceProvider.getString(R.string.order_cost, "${model.price}")
        val data = ProductAmountViewData(name, amount, cost, code)

        state.postValue(data)
    }

    // region view actions
    override fun onAfterTextChanged(value: String?) {
        // The null and empty checks only guard the call; an empty string would fail the regex
        // anyway.
        val valueIsIntegerNumber = value != null && value.isNotEmpty() && value.matches(regex)

        // Assigned directly rather than posted, so this must run on the main thread.
        btnEnabled.value = valueIsIntegerNumber
    }
    // endregion

    override fun onCleared() {
        analytics.sendEvent("Screen - Product Amount", "screen_state" to "closed")

        super.onCleared()
    }

    override fun onSaveButtonClicked(amount: String) {
        viewModelScope.launch(Dispatchers.IO) {
            networkSpeedManager.logNetworkSpeed(model.id)

            // Text that is not an int, including values beyond the Int range, falls back to a
            // quantity of 0.
            val newOrderPosition = model.copy(
                quantity = model.quantity.copy(value = amount.toIntOrNull() ?: 0),
                isCollected = true,
                productChanged = true
            )

            productChangeUseCase.execute(newOrderPosition)
                .catch {
                    Timber.e(it)
                    showMessage.postValue(it.localizedMessage.orEmpty())
                }
                .collect {
                    // Switches to Main because these updates use direct assignment, and the
                    // message and beep happen before the close signal.
                    withContext(Dispatchers.Main) {
                        showMessage.value = resourceProvider.getString(R.string.product_add, model.name)
                        barcodeBeepService.start()
                        closeBtn.call()
                    }
                }
        }
    }
}
