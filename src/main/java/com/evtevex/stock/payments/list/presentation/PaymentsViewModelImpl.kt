package com.evtevex.stock.payments.list.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evtevex.stock.LoadingStatus
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.payments.details.presentation.PaymentsDetailsScreen
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsModel
import com.evtevex.stock.payments.list.R
import com.evtevex.stock.payments.list.domain.PaymentsUseCase
import com.evtevex.stock.payments.list.domain.model.PaymentsModel
import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData

import com.github.terrakok.cicerone.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import java.util.concurrent.CopyOnWriteArrayList

class PaymentsViewModelImpl(
    private val router: Router,
    val errorHandler: ErrorHandler,
    val analytics: Analytics,
    val resourceProvider: ResourceProvider,
    private val paymentsUseCase: PaymentsUseCase,
    val paymentsConverter: PaymentsConverter
) : ViewModel(), PaymentsViewModel {

    private val screenState = MutableLiveData<PaymentsScreenState>()
    private val showMessage = SingleLiveEvent<String>()

    override fun getScreenState() = screenState
    override fun getShowMessage() = showMessage

    val cached = CopyOnWriteArrayList<PaymentsModel>()
    var status = LoadingStatus.COMPLETE

    // Placeholder rows shown until the first page arrives
    private val itemsLoading = listOf(
        PaymentsViewData.Loading, PaymentsViewData.Loading, PaymentsViewData.Loading, PaymentsViewData.Loading,
        PaymentsViewData.Loading, PaymentsViewData.Loading, PaymentsViewData.Loading, PaymentsViewData.Loading
    )
    var isFinishedLoading = false

    init {
        analytics.sendEvent("Screen - Payment List", mapOf("screen_state" to "opened"))
        analytics.sendEvent("Report \u2013 Payout by shift Click")
        screenState.value = PaymentsScreenState.Data(itemsLoading)
        loadPayments()
    }

    private fun loadPayments() = viewModelScope.launch(Dispatchers.IO) {
        paymentsUseCase.execute(cached.size, DEFAULT_LIMIT)
            .onStart { status = LoadingStatus.START }
            .onCompletion { status = LoadingStatus.COMPLETE }
            .catch { throwable ->
                errorHandler.proceed(throwable) { message ->
                    if (cached.isEmpty()) {
                        screenState.postValue(PaymentsScreenState.Error(resourceProvider.getString(R.string.orders_payments_error)))
                    }
                    showMessage.postValue(message)
                    analytics.sendEvent("Report \u2013 Payout by shift Error", mapOf("error_message" to message))
                }
            }
            .collect {
                isFinishedLoading = it.isEmpty()
                cached.addAll(it)
                val state = if (cached.isNotEmpty()) {
                    PaymentsScreenState.Data(paymentsConverter.convert(cached))
                } else {
                    PaymentsScreenState.Error(resourceProvider.getString(R.string.orders_payments_empty))
                }
                screenState.postValue(state)
            }
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCleared() {
        analytics.sendEvent("Screen - Payment List", mapOf("screen_state" to "closed"))
        super.onCleared()
    }

    override fun onItemClicked(model: PaymentsViewData.Data) {
        router.navigateTo(
            PaymentsDetailsScreen.details(
                PaymentsDetailsModel(
                    model.title,
                    model.id.toString()
                )
            )
        )
    }

    override fun onLoadMore() {
        if (status == LoadingStatus.COMPLETE && !isFinishedLoading) {
            status = LoadingStatus.START
            loadPayments()
        }
    }

    override fun onUpdateClicked() {
        cached.clear()
        loadPayments()
    }

    companion object {
        private const val DEFAULT_LIMIT = 10
    }
}
