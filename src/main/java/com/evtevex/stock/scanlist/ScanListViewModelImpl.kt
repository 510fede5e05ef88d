/*
 * Runs the scan list for one order. Barcodes from BarcodeUpdateController are matched against the
 * order's positions, and a match either opens a quantity dialog or marks the position collected
 * through ProductChangeUseCase, with a beep once the change emits. Positions come from
 * OrderPositionsUseCase and each emission replaces the whole list. Courier arrival status, first
 * from the model and then from CourierStatusController, becomes a drawable id for the view.
 * One-shot effects go out through SingleLiveEvent fields, and navigation goes through the Cicerone
 * Router.
 */
package com.evtevex.stock.scanlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.ToastType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.barcode.BarcodeUpdateController
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.extension.toFormattedDate
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.features.order.model.CourierArrivalStatus
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.scanlist.model.ScanListScreenViewData
import com.evtevex.stock.scanlist.R
import com.github.terrakok.cicerone.Router
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ScanListViewModelImpl(
    private val model: OrderModel,
    private val router: Router,
    private val productChangeUseCase: ProductChangeUseCase,
    private val orderPositionsUseCase: OrderPositionsUseCase,
    private val barcodeUpdateController: BarcodeUpdateController,
    private val barcodeBeepService: BarcodeBeepService,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val networkSpeedManager: NetworkSpeedManager,
    private val courierStatusController: CourierStatusController,
) : ViewModel(), ScanListViewModel {

    private val openSettings: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val showProductAmountDialog: SingleLiveEvent<OrderPositionModel> = SingleLiveEvent()
    private val scanListScreenState: SingleLiveEvent<ScanListScreenViewData> = SingleLiveEvent()
    private val showMessage: SingleLiveEvent<Pair<String, ToastType>> = SingleLiveEvent()
    private val showBalloon: SingleLiveEvent<String> = SingleLiveEvent()
    private val openDialScreen: SingleLiveEvent<String> = SingleLiveEvent()
    private val courierStatus = MutableLiveData<Int>()
    override fun getOpenSettings() = openSettings
    override fun getShowProductAmountDialog() = showProductAmountDialog
    override fun getScanListScreenState() = scanListScreenState
    override fun getShowMessage() = showMessage
    override fun getShowBalloon() = showBalloon
    override fun getOpenDialScreen() = openDialScreen
    override fun getCourierStatus() = courierStatus

    /**
     * Stays empty until loadPositions gets its first emission. A scan before then matches nothing
     * and only sends the failure event.
     */
    private var positions: List<OrderPositionModel> = emptyList()
    /**
     * Keeps the "already scanned" toast from repeating for the same code. It is cleared when the
     * amount dialog opens, so scanning that code again afterwards can warn.
     */
    private var lastScannedBarcode: String? = null

    /**
     * Barcode collection starts before positions load, so early scans are checked against an empty
     * list. The model's courier status is posted once here, and later changes arrive through
     * observeCourierStatus.
     */
    init {
        analytics.sendEvent("Screen - Scan List", "screen_state" to "opened")
        startBarcodeService()
        loadPositions()
        observeCourierStatus()
        model.courier?.arrivalStatus?.let(::updateCourierStatus)
    }

    /**
     * Runs on the IO dispatcher. trackFirstScannedProduct is called before the change is sent, so
     * it still sees the list without this position collected. A failing flow is logged and shown
     * as a negative toast, using the localized message or toString.
     */
    private fun changeOrderPositionModel(model: OrderPositionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            networkSpeedManager.logNetworkSpeed(model.id)
            trackFirstScannedProduct()
            productChangeUseCase.execute(model)
                .catch {
                    Timber.e(it)
                    showMessage.postValue((it.localizedMessage ?: it.toString()) to ToastType.NEGATIVE)
                }
                .collect {
                    // The beep service is started on the main thread and only after the change
                    // flow emits.
                    withContext(Dispatchers.Main) { barcodeBeepService.start() }
                }
        }
    }

    /**
     * The loop never stops early, so every position holding the code is handled. Within a
     * position, an exact match is checked before a weight-prefix match.
     */
    private fun checkBarcode(barcode: String?) {
        var found = false

        positions.forEach { position ->
            val foundByBarcode = position.barcodes?.firstOrNull { it == barcode }
            // Compares the first 7 scanned characters with the whole stored barcode. For example,
            // "2000123012345" matches a position whose barcode is "2000123".
            val foundByWeightBarcode =
                position.barcodes?.firstOrNull { it == barcode?.take(WEIGHT_PRODUCT_BARCODE_CHAR_COUNT) }

            if (foundByBarcode != null) {
                if (!position.isCollected) {
                    showDialogOrChangePosition(position.copy(isCollected = true))
                } else if (this.lastScannedBarcode != barcode) {
                    showMessage.postValue(resourceProvider.getString(R.string.product_already_scanned) to ToastType.NEGATIVE)
                }
                this.lastScannedBarcode = barcode
                found = true
            } else if (foundByWeightBarcode != null) {
                val weight = extractWeight(barcode)
                // If the weight can't be parsed, the ordered quantity is used instead. The ordered
                // quantity is kept as originalQuantity.
                val weightUpdate = weight ?: position.quantity.value
                if (!position.isCollected) {
                    showDialogOrChangePosition(
                        position.copy(
                            originalQuantity = position.quantity,
                            quantity = position.quantity.copy(value = weightUpdate),
                            isCollected = true
                        )
                    )
                } else if (this.lastScannedBarcode != barcode) {
                    showMessage.postValue(resourceProvider.getString(R.string.product_already_scanned) to ToastType.NEGATIVE)
                }
                this.lastScannedBarcode = barcode
                found = true
            }

        }
        //send analytics when scan doesn't finished successfully
        if (!found) {
            analytics.sendEvent("Order - Product Barcode Scan Failure")
        }

    }

    /**
     * Example: "2000123012345" takes its last 5 characters, "12345", drops the last one to get
     * "1234", and returns 1234. A code shorter than 5 characters is used whole. Any non-digit
     * gives null.
     */
    private fun extractWeight(barcode: String?): Int? {
        return barcode
            ?.takeLast(WEIGHT_PRODUCT_QUANTITY_CHAR_COUNT)
            ?.dropLast(1)
            ?.toIntOrNull()
    }

    /**
     * Collects on the main dispatcher. An error is only logged, and positions keeps its previous
     * list.
     */
    private fun loadPositions() {
        viewModelScope.launch {
            orderPositionsUseCase
                .execute(model.id)
                .catch { Timber.e(it) }
                .collect { positions = it }
        }
    }

    /**
     * Status events for other orders are ignored.
     */
    private fun observeCourierStatus() {
        viewModelScope.launch {
            courierStatusController.statusFlow
                .catch { Timber.d(it) }
                .collect { status ->
                    if (status.orderId == model.id) updateCourierStatus(status.status)
                }
        }
    }

    /**
     * A piece product with quantity above 1, such as 3 pieces, opens the amount dialog, and no
     * change is sent yet. Anything else gets a positive toast and is changed at once. The success
     * event fires in both cases.
     */
    private fun showDialogOrChangePosition(model: OrderPositionModel) {
        analytics.sendEvent("Order - Product Barcode Scan Success")
        if (model.quantity.value > 1 && model.weightType == WeightType.PIECE) {
            lastScannedBarcode = null
            showProductAmountDialog.postValue(model)
        } else {
            showMessage.postValue(
                resourceProvider.getString(R.string.product_add, model.name) to ToastType.POSITIVE
            )
            changeOrderPositionModel(model)
        }
    }

    /**
     * distinctUntilChanged skips a state equal to the previous one, so the same code scanned twice
     * in a row is checked only once until a different value arrives. checkBarcode runs on IO,
     * which is why it posts its values instead of setting them.
     */
    private fun startBarcodeService() {
        viewModelScope.launch(Dispatchers.IO) {
            barcodeUpdateController
                .state
                .distinctUntilChanged { old, new -> old == new }
                .onEach { checkBarcode(it) }
                .launchIn(this)
        }
    }

    /**
     * Sends the event only while no position in the list is collected. Item count and the other
     * fields come from the list and the order model.
     */
    private fun trackFirstScannedProduct() {
        if (positions.none { it.isCollected }) {
            val current = LocalDateTime.now()
            analytics.sendEvent(
                "Order - First SKU Scan",
                mapOf(
                    "date" to current.toFormattedDate(),
                    "time" to current.toFormattedTime(),
                    "items_count" to positions.size.toString(),
                    "order_sum" to model.totalPrice.toString(),
                    "user_comment" to model.comment.toString(),
                    "picker_id" to model.pickerCode.value.orEmpty()
                )
            )
        }
    }

    /**
     * A when used as an expression must cover every status. ASSIGNED maps to the inactive bag
     * icon, and the other two statuses map to the active one.
     */
    private fun updateCourierStatus(status: CourierArrivalStatus) {
        courierStatus.postValue(
            when (status) {
                CourierArrivalStatus.ASSIGNED -> R.drawable.ic_courier_bag_inactive
                CourierArrivalStatus.PICKED_UP, CourierArrivalStatus.COURIER_AT_RESTAURANT ->
                    R.drawable.ic_courier_bag
            }
        )
    }

    //region UI events
    override fun onBackPressed() {
        router.exit()
    }

    /**
     * Sets the value directly, so this must be called on the main thread.
     */
    override fun onCallClientClicked() {
        val order = model
        analytics.sendEvent("Call \u2013 Customer", mapOf("source" to order.status.orderStatus.name))
        openDialScreen.value = order.customer.phone
    }

    override fun onCameraPermissionPositiveClicked() {
        openSettings.call()
    }

    override fun onCleared() {
        analytics.sendEvent("Screen - Scan List", "screen_state" to "closed")
        super.onCleared()
    }

    /**
     * The result is sent under "order_is_collected" before exit so the previous screen can receive
     * it.
     */
    override fun onCollectedBtnClicked() {
        router.sendResult("order_is_collected", true)
        router.exit()
    }

    /**
     * Page 0 always shows the call-client text and the camera card. On any other page the camera
     * card is hidden and the margin shown only when the order's replacement type is call client.
     */
    override fun onPageSelected(position: Int) {
        val showReplacement = position != 0 && ReplacementType.isCallClient(model.replacementType)
        scanListScreenState.value = ScanListScreenViewData(
            tvCallClientIsVisible = position == 0,
            cardCameraIsVisible = !showReplacement,
            vMarginIsVisible = showReplacement
        )
    }

    //endregion

    companion object {
        // Length of the product part at the start of a weight barcode
        private const val WEIGHT_PRODUCT_BARCODE_CHAR_COUNT = 7
        // Length of the barcode tail that holds the weight; its last character is dropped
        private const val WEIGHT_PRODUCT_QUANTITY_CHAR_COUNT = 5
    }
}
