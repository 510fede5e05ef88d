/*
 * Pages order history from a use case into LiveData screen states. Construction shows a three-row
 * loading stub and starts the first load. Each load asks for DEFAULT_LIMIT orders from offset
 * cached.size, appends them to cached and posts Empty, Data or Error. status lets onLoadMore start
 * a load only when none is running and fewer than totalCount orders are cached. Swipe refresh
 * cancels and awaits the running job before clearing the cache and reloading from offset zero.
 */
package com.evtevex.stock.history.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.LoadingStatus
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.history.HistoryListUseCase
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.history.details.HistoryDetailsScreen
import com.evtevex.stock.history.list.model.HistoryListViewData
import com.github.terrakok.cicerone.Router
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HistoryListViewModelImpl(
    private val historyListUseCase: HistoryListUseCase,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val historyListConverter: HistoryListConverter,
) : ViewModel(), HistoryListViewModel {

    private val screenState: MutableLiveData<HistoryListScreenState> = MutableLiveData()

    override fun getScreenState() = screenState
    private val cached = CopyOnWriteArrayList<OrderModel>()
    @Volatile
    private var status: LoadingStatus = LoadingStatus.COMPLETE
    private var loadJob: Job? = null
    /**
     * Starting at Int.MAX_VALUE lets the first onLoadMore check pass before any page has reported
     * a real total.
     */
    private var totalCount = Int.MAX_VALUE

    init {
        analytics.sendEvent("Screen - History List", "screen_state" to "opened")
        analytics.sendEvent("History \u2013 History Click")
        showLoadingStub()
        loadHistory()
    }

    private fun loadHistory() {
        // status is set before launching, so an onLoadMore that arrives before onStart runs is
        // already rejected.
        status = LoadingStatus.START
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            historyListUseCase.execute(cached.size, DEFAULT_LIMIT)
                .onStart {
                    status = LoadingStatus.START
                }
                .onCompletion {
                    // A cancelled job skips this reset, so after a refresh cancels it, status
                    // stays START until the new load completes.
                    if (this@launch.isActive) status = LoadingStatus.COMPLETE
                }
                .catch { error ->
                    errorHandler.proceed(error) {
                        screenState.postValue(
                            HistoryListScreenState.Error(
                                resourceProvider.getString(com.evtevex.stock.history.list.R.string.orders_history_error),
                                it,
                                cached.isEmpty()
                            )
                        )
                    }
                }
                .collect {
                    totalCount = it.totalCount
                    // Pages are appended, so the next load's offset (cached.size) moves past them.
                    cached.addAll(it.orders)
                    // The cache is empty only when nothing has loaded since the last clear and
                    // this page had no orders.
                    if (cached.isEmpty()) {
                        screenState.postValue(
                            HistoryListScreenState.Empty(
                                resourceProvider.getString(R.string.orders_history_empty)
                            )
                        )
                    } else {
                        screenState.postValue(
                            HistoryListScreenState.Data(
                                ArrayList(historyListConverter.convert(cached))
                            )
                        )
                    }
                }
        }
    }

    private fun showLoadingStub() {
        val data = listOf(
            HistoryListViewData.LoadingStub,
            HistoryListViewData.LoadingStub,
            HistoryListViewData.LoadingStub
        )
        // Set directly rather than posted, so the stub is in place before any state posted from
        // the IO load.
        screenState.value = HistoryListScreenState.Loading(data)
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCleared() {
        analytics.sendEvent("Screen - History List", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onLoadMore() {
        // Example: with totalCount 25, pages bring cached to 10, 20 and 25. At 20 another load
        // starts, and at 25 loading stops.
        if (status == LoadingStatus.COMPLETE && cached.size < totalCount) {
            loadHistory()
        }
    }

    override fun onOrderClicked(id: String) {
        // Only orders in the current cache can be opened, and an unknown id does nothing.
        cached.find { it.id == id }?.let { orderModel ->
            router.navigateTo(HistoryDetailsScreen.historyDetails(orderModel))
        }
    }

    override fun onSwipeRefreshClicked() {
        val previous = loadJob
        previous?.cancel()
        status = LoadingStatus.START
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            // Waiting for the cancelled job means its collect cannot append old orders after the
            // clear. loadHistory then starts again from offset 0.
            previous?.join()
            cached.clear()
            loadHistory()
        }
    }

    companion object {
        private const val DEFAULT_LIMIT = 10
    }
}
