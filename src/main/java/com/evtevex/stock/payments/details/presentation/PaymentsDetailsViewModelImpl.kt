/*
 * Drives the payment details screen. On creation it logs an opened event, shows eight loading
 * placeholders and starts loading the report for model.id. loadReport collects the use case's flow
 * on the IO dispatcher and turns each emitted result into a Data state through
 * paymentsDetailsConverter. On failure it passes the exception to errorHandler, whose callback
 * posts an Error state and a message. The screen observes the three getters, onUpdateClicked
 * reruns the load, and onCleared logs the closed event.
 */
package com.evtevex.stock.payments.details.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.payments.details.R
import com.evtevex.stock.payments.details.domain.PaymentsDetailsUseCase
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsModel
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.Router

internal class PaymentsDetailsViewModelImpl(
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val paymentsDetailsUseCase: PaymentsDetailsUseCase,
    private val paymentsDetailsConverter: PaymentsDetailsConverter,
    private val model: PaymentsDetailsModel
) : ViewModel(), PaymentsDetailsViewModel {

    /**
     * The flow is collected off the main thread, so all updates made from loadReport use
     * postValue; setValue would throw there.
     */
    private val screenState: MutableLiveData<PaymentsDetailsScreenState> = MutableLiveData()
    private val toolbarTitle: MutableLiveData<String> = MutableLiveData(model.title)
    private val showMessage: SingleLiveEvent<String> = SingleLiveEvent()

    override fun getScreenState() = screenState
    override fun getToolbarTitle() = toolbarTitle
    override fun getShowMessage() = showMessage

    /**
     * Eight identical placeholder rows that fill the list until the first result or error replaces
     * them.
     */
    private val itemsLoading = List(8) { PaymentsDetailsViewData.Loading }

    private var loadJob: Job? = null

    init {
        analytics.sendEvent("Screen - Payment Detail", "screen_state" to "opened")
        analytics.sendEvent("Report \u2013 Payout by shift Details")
        // init runs on the thread that builds the ViewModel, so it assigns value directly, and it
        // does so before loadReport so that the placeholders are in place first.
        screenState.value = PaymentsDetailsScreenState.Data(itemsLoading)
        loadReport()
    }

    private fun loadReport() {
        // Puts the fixed error text from resources into the screen state and sends the handler's
        // message separately through showMessage.
        fun showError(message: String) {
            screenState.postValue(
                PaymentsDetailsScreenState.Error(
                    resourceProvider.getString(R.string.orders_payments_details_error)
                )
            )
            showMessage.postValue(message)
        }

        // Cancelling the previous job keeps two collections from posting states over each other
        // when update is clicked again. A refresh does not restore the placeholders: the old state
        // stays until a new result or error is posted.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces the whole list. catch only covers exceptions thrown upstream
            // by the use case's flow, not ones thrown by the converter inside collect.
            paymentsDetailsUseCase.execute(model.id)
                .catch { ex ->
                    errorHandler.proceed(ex) { error ->
                        showError(error)
                    }
                }
                .collect { result ->
                    screenState.postValue(
                        PaymentsDetailsScreenState.Data(paymentsDetailsConverter.convert(result))
                    )
                }
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which also stops any loadJob
     * still running.
     */
    override fun onCleared() {
        analytics.sendEvent("Screen - Payment Detail", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onUpdateClicked() {
        loadReport()
    }
}
