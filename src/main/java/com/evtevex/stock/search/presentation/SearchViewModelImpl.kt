/*
 * Runs a product search screen for an order. Typed text becomes paged searches, and their results
 * pile up in a shared cache. That cache feeds both the shown list and click lookups, and a chosen
 * product is added to the order before the screen closes. Each new query replaces any running
 * search and resets the cache, paging status and last query. Load-more requests then add later
 * pages, using the cache size as the offset. Barcode checks, the weight prompt and the watch for
 * cancelled orders run as separate coroutines, and the UI reacts through live data and one-shot
 * events.
 */
package com.evtevex.stock.search.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.LoadingStatus
import com.evtevex.stock.ToastType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.AddProductUseCase
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.found.model.FoundModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.search.R
import com.evtevex.stock.search.domain.SearchUseCase
import com.evtevex.stock.search.presentation.model.SearchViewData
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

internal class SearchViewModelImpl(
    private val model: SearchModel,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val searchUseCase: SearchUseCase,
    private val searchConverter: SearchConverter,
    private val barcodeUseCase: BarcodeUseCase,
    private val cancelledOrderController: CancelledOrderController,
    private val addChangeUseCase: AddChangeUseCase,
    private val addProductUseCase: AddProductUseCase
) : ViewModel(), SearchViewModel {

    companion object {
        /**
         * Page size for both the first search and each load-more request.
         */
        private const val DEFAULT_LIMIT = 10
    }

    private val screenState = MutableLiveData<SearchScreenState>()
    private val showMessage = SingleLiveEvent<Pair<String, ToastType>>()
    private val showProgress = SingleLiveEvent<Boolean>()
    private val showFoundBottomSheet = SingleLiveEvent<FoundModel>()
    private val showManualBarcodeBottomSheet = SingleLiveEvent<Unit>()
    private val showWeightBottomSheet = SingleLiveEvent<OrderPositionModel>()

    override fun getScreenState() = screenState
    override fun getShowMessage() = showMessage
    override fun getShowProgress() = showProgress
    override fun getShowFoundBottomSheet() = showFoundBottomSheet
    override fun getShowManualBarcodeBottomSheet() = showManualBarcodeBottomSheet
    override fun getShowWeightBottomSheet() = showWeightBottomSheet

    /**
     * A MutableStateFlow ignores a value equal to its current one, so setting the same text again
     * does not start a new search.
     */
    private val stateFlow = MutableStateFlow("")
    private var isFirstQueryChanges: Boolean = false

    /**
     * A copy-on-write list, because IO coroutines write to it while onItemClicked reads it on the
     * main thread.
     */
    private val cached = CopyOnWriteArrayList<OrderPositionModel>()
    /**
     * Guards onLoadMore against starting a second page request while one is running.
     */
    private var status: LoadingStatus = LoadingStatus.COMPLETE
    private var loadMoreJob: Job? = null
    private var lastQuery: String = ""
    /**
     * Starts at the maximum so nothing blocks a load-more before the first response sets the real
     * total.
     */
    private var totalCount: Int = Int.MAX_VALUE
    /**
     * Three placeholder rows shown while a new query's first page loads.
     */
    private val itemsLoading = listOf(
        SearchViewData.Loading, SearchViewData.Loading, SearchViewData.Loading
    )

    init {
        analytics.sendEvent("Screen - Search", "screen_state" to "opened")
        initStateFlow()
        observeCancelledOrders()
    }

    private fun initStateFlow() {
        viewModelScope.launch {
            // Waits 300 ms after typing stops and only searches text of two or more characters, so
            // shorter text keeps the old results. flatMapLatest cancels a search still running
            // when a newer query arrives.
            stateFlow
                .debounce(300)
                .filter { it.length > 1 }
                .flatMapLatest { query ->
                    searchUseCase.execute(query, model.orderId, 0, DEFAULT_LIMIT)
                        .onStart {
                            // Cancels any pending page request so a page from the old query cannot
                            // land in the new cache. It also resets the status so load-more works
                            // again for the new query.
                            loadMoreJob?.cancel()
                            status = LoadingStatus.COMPLETE
                            cached.clear()
                            lastQuery = query
                            screenState.postValue(SearchScreenState.Data(itemsLoading))
                        }
                        .catch { t ->
                            errorHandler.proceed(t) {
                                // On failure this query's flow ends with an error state and a
                                // toast, but the outer flow keeps collecting later queries.
                                screenState.postValue(SearchScreenState.Error(it))
                                showMessage.postValue(it to ToastType.NEGATIVE)
                            }
                        }
                }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // The cache was cleared in onStart, so this first page replaces the old
                    // results rather than adding to them.
                    totalCount = it.totalCount
                    convert(it.products)
                }
                .launchIn(this)
        }
    }

    private fun loadPositions() {
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            // The offset is the number of items already cached. For example, with 10 items held,
            // the next request asks for items 10 to 19.
            searchUseCase.execute(lastQuery, model.orderId, cached.size, DEFAULT_LIMIT)
                .onStart { status = LoadingStatus.START }
                .onCompletion { status = LoadingStatus.COMPLETE }
                .catch { t ->
                    errorHandler.proceed(t) {
                        showMessage.postValue(it to ToastType.NEGATIVE)
                    }
                }
                .collect {
                    totalCount = it.totalCount
                    convert(it.products)
                }
        }
    }

    /**
     * Adds the page to the cache and redraws the whole cache. The not-found error shows only when
     * no page has returned any items. The analytics count is the size of this page, not the
     * running total.
     */
    private fun convert(list: List<OrderPositionModel>) {
        cached.addAll(list)

        // check search result
        if (cached.isEmpty()) {
            screenState.postValue(
                SearchScreenState.Error(resourceProvider.getString(R.string.search_not_found))
            )
        } else {
            screenState.postValue(SearchScreenState.Data(searchConverter.convert(cached)))
            analytics.sendEvent("Order - Search results", mapOf("items_count" to list.size.toString()))
        }
    }

    /**
     * Runs a barcode lookup for the order while showing progress. Errors go through the error
     * handler as a toast.
     */
    private fun checkBarcode(barcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            barcodeUseCase.execute(model.orderId, barcode)
                .onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .catch { t -> errorHandler.proceed(t) { showMessage.postValue(it to ToastType.NEGATIVE) } }
                .collect {
                    // A null or empty result gives a not-found toast. Otherwise every match is
                    // passed to the found sheet.
                    if (it.isNullOrEmpty()) {
                        analytics.sendEvent("Order - SKU not found")
                        showMessage.postValue(
                            resourceProvider.getString(R.string.scan_not_found) to ToastType.NEGATIVE
                        )
                    } else {
                        analytics.sendEvent("Order \u2013 Scan SKU Success")
                        showFoundBottomSheet.postValue(FoundModel(it))
                    }
                }
        }
    }

    private fun insertPosition(model: OrderPositionModel) {
        analytics.sendEvent("Order - Product Added")

        viewModelScope.launch(Dispatchers.IO) {
            // Marks the copy as added by the picker and as changed. Inside with, "this" is the
            // copy, so the screen's model needs the qualified this because the parameter shadows
            // it.
            with(model.copy(isAddByPicker = true, productChanged = true)) {
                val replacedProductId = this@SearchViewModelImpl.model.replacedProductId
                // The order model's replacement type picks which use case adds the product. Only
                // the second one also receives the force-selected flag.
                val flow = if (!ReplacementType.isNewFlow(this@SearchViewModelImpl.model.replacementType)) {
                    addProductUseCase.execute(this, replacedProductId)
                } else {
                    addChangeUseCase.execute(this, replacedProductId, this@SearchViewModelImpl.model.shouldForceSelected)
                }
                flow
                    .onStart { showProgress.postValue(true) }
                    .onCompletion { showProgress.postValue(false) }
                    .catch { t -> showMessage.postValue((t.message ?: "") to ToastType.NEGATIVE) }
                    .collect {
                        showMessage.postValue(resourceProvider.getString(R.string.search_added, model.name) to ToastType.POSITIVE)
                        // The collect runs on IO, so the router calls are posted to the main
                        // looper. The result is sent before leaving so the previous screen
                        // receives it.
                        Handler(Looper.getMainLooper()).post {
                            router.sendResult("product_added_result_key", Unit)
                            router.exit()
                        }
                    }
            }
        }
    }

    /**
     * Stops order collection when the cancelled order is this screen's order. Other ids are
     * ignored and errors are only logged.
     */
    private fun observeCancelledOrders() {
        viewModelScope.launch {
            cancelledOrderController
                .cancelledOrderFlow
                .catch { Timber.d(it) }
                .collect { cancelledOrderId ->
                    if (cancelledOrderId == model.orderId) {
                        cancelledOrderController.stopOrderCollection()
                    }
                }
        }
    }

    override fun onTextChanged(s: String?) {
        // Null text is ignored, so the current query stays as it is.
        s?.let { stateFlow.value = it }

        // Sends the search-start event once for the life of this view model.
        if (!isFirstQueryChanges) {
            isFirstQueryChanges = true
            analytics.sendEvent("Order - Search start")
        }
    }

    override fun onItemClicked(id: String) {
        // The reported position is the item's index in the cache. An unknown id does nothing.
        val index = cached.indexOfFirst { it.id == id }
        if (index != -1) {
            analytics.sendEvent("Order - Search results click", mapOf("position" to index.toString()))
            showFoundBottomSheet.value = FoundModel(listOf(cached[index]))
        }
    }

    override fun onLoadMore() {
        // For example, with a total of 25 and 20 cached, one more page loads. At 25 cached, no
        // further request is made. The status is set here, before the coroutine starts, so
        // repeated scroll calls cannot launch duplicate requests.
        if (status == LoadingStatus.COMPLETE && cached.size < totalCount) {
            status = LoadingStatus.START
            loadPositions()
        }
    }

    override fun onAddProductClicked(model: OrderPositionModel) {
        // Weighted products first ask for a weight. The sheet's result comes back through
        // onWeightEnteredClicked, which then inserts the product.
        if (model.weightType == WeightType.WEIGHTED) {
            showWeightBottomSheet.value = model
        } else {
            insertPosition(model)
        }
    }

    override fun onBarcodeEnteredClicked(barcode: String) {
        checkBarcode(barcode)
    }

    override fun onManualBarcodeClicked() {
        showManualBarcodeBottomSheet.call()
    }

    override fun onWeightEnteredClicked(model: OrderPositionModel) {
        insertPosition(model)
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onCleared() {
        // Pairs with the opened event sent from init.
        analytics.sendEvent("Screen - Search", "screen_state" to "closed")
        super.onCleared()
    }
}
