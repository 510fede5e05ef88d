/*
 * Drives a barcode-scanning pick list for one order: it loads the order's positions, listens for
 * scans while the screen is resumed, and marks matching positions as collected. A scan matches a
 * position either by exact barcode or, for weight products, by a seven-character prefix, with the
 * weight read from the tail. Each match either opens a quantity dialog or goes through the
 * product-change use case on the IO dispatcher. Courier arrival updates for this order become
 * drawable resources, and one-shot events carry dial, toast and dialog requests to the view.
 */
package com.evtevex.stock.scanlistpdt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.ToastType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.controller.CourierStatusController
import com.evtevex.stock.domain.provider.DctBarcodeProvider
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.extension.toFormattedDate
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.features.order.model.CourierArrivalStatus
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.threeten.bp.LocalDateTime
import timber.log.Timber

internal class ScanListPDTViewModelImpl(
    private val model: OrderModel,
    private val router: Router,
    private val productChangeUseCase: ProductChangeUseCase,
    private val orderPositionsUseCase: OrderPositionsUseCase,
    private val barcodeBeepService: BarcodeBeepService,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val dctResolver: DctResolver,
    private val networkSpeedManager: NetworkSpeedManager,
    private val courierStatusController: CourierStatusController
) : ViewModel(), ScanListPDTViewModel {

    /**
     * Holds a drawable resource id chosen by updateCourierStatus, not the status itself.
     */
    private val courierStatus = MutableLiveData<Int>()
    private val openDialScreen = SingleLiveEvent<String>()
    private val showBalloon: SingleLiveEvent<String> = SingleLiveEvent()
    private val showMessage = SingleLiveEvent<Pair<String, ToastType>?>()
    private val showProductAmountDialog = SingleLiveEvent<OrderPositionModel?>()
    override fun getCourierStatus() = courierStatus
    override fun getOpenDialScreen() = openDialScreen
    override fun getShowBalloon() = showBalloon
    override fun getShowMessage() = showMessage
    override fun getShowProductAmountDialog() = showProductAmountDialog

    /**
     * Replaced only by emissions from loadPositions, so scan handling always reads the last list
     * that arrived; it is empty until the first emission.
     */
    private var positions: List<OrderPositionModel> = emptyList()
    private val barcodeProvider: DctBarcodeProvider = dctResolver.resolve()
    /**
     * At most one scan collector runs at a time, because onResume cancels this job before
     * replacing it and onPause clears it.
     */
    private var barcodeJob: Job? = null

    /**
     * The model's current courier status is posted after the observer starts, so the screen shows
     * an icon even before the controller emits.
     */
    init {
        analytics.sendEvent("Screen - Scan List PDT", "screen_state" to "opened")
        loadPositions()
        observeCourierStatus()
        model.courier?.arrivalStatus?.let { updateCourierStatus(it) }
    }

    override fun onBalloonClicked(text: String) {}

    override fun onBalloonDismissClicked(text: String) {}

    override fun onPageSelected(position: Int) {}

    override fun onBackPressed()  {
        router.exit()
    }

    override fun onCallClientClicked() {
        analytics.sendEvent("Call \u2013 Customer", mapOf("source" to model.status.orderStatus.name))
        openDialScreen.value = model.customer.phone
    }

    override fun onCollectedBtnClicked() {
        router.sendResult("order_is_collected", true)
        router.exit()
    }

    /**
     * Beeps only after the use case emits; a failure instead becomes a negative toast and gets no
     * beep.
     */
    private fun changeOrderPositionModel(position: OrderPositionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            networkSpeedManager.logNetworkSpeed(position.id)
            trackFirstScannedProduct()
            productChangeUseCase.execute(position)
                .catch {
                    Timber.e(it)
                    showMessage.postValue((it.localizedMessage ?: it.toString()) to ToastType.NEGATIVE)
                }
                .collect {
                    // The beep service is started on the main thread, while the rest of the flow
                    // runs on IO.
                    withContext(Dispatchers.Main) { barcodeBeepService.start() }
                }
        }
    }

    /**
     * Checks every position, so one barcode can mark several positions. An exact match is tested
     * before the prefix match, so a position listed under the full code is never treated as a
     * weight product. No match anywhere only sends a failure event.
     */
    fun checkBarcode(barcode: String) {
        var foundMatch = false

        positions.forEach { position ->
            if (position.barcodes?.contains(barcode) == true) {
                foundMatch = true
                if (!position.isCollected) {
                    showDialogOrChangePosition(position.copy(isCollected = true))
                } else {
                    showMessage.postValue(resourceProvider.getString(R.string.product_already_scanned) to ToastType.NEGATIVE)
                }
            } else if (position.barcodes?.contains(barcode.take(WEIGHT_PRODUCT_BARCODE_CHAR_COUNT)) == true) {
                // Weight products are matched by the barcode prefix, the rest carries the weight
                foundMatch = true

                // Takes the last 5 characters without the final check digit: "2000006008004" gives 800.
                val weight = extractWeight(barcode)
                // If the tail is not numeric, extractWeight returns null and the ordered quantity
                // is kept.
                val updatedQuantity = weight ?: position.quantity.value

                when {
                    position.isCollected ->
                        showMessage.postValue(resourceProvider.getString(R.string.product_already_scanned) to ToastType.NEGATIVE)

                    else -> showDialogOrChangePosition(
                        position.copy(
                            originalQuantity = position.quantity,
                            quantity = position.quantity.copy(value = updatedQuantity),
                            isCollected = true
                        )
                    )
                }
            }
        }

        if (!foundMatch) {
            analytics.sendEvent("Order - Product Barcode Scan Failure")
        }
    }

    /**
     * A barcode shorter than five characters yields whatever is left, minus its last character; a
     * non-numeric result gives null.
     */
    private fun extractWeight(barcode: String): Int? {
        return barcode.takeLast(WEIGHT_PRODUCT_QUANTITY_CHAR_COUNT).dropLast(1).toIntOrNull()
    }

    override fun onResume() {
        barcodeJob?.cancel()
        // The provider is resumed inside the coroutine, before the barcode events are collected.
        barcodeJob = viewModelScope.launch {
            barcodeProvider.onResume()
            barcodeProvider.barcodeEvent.collect { barcode ->
                if (barcode != null) checkBarcode(barcode)
            }
        }
    }

    override fun onPause() {
        barcodeJob?.cancel()
        barcodeJob = null
        barcodeProvider.onPause()
    }

    /**
     * Releases the scanner before the close event is sent and the scope is cancelled.
     */
    override fun onCleared() {
        barcodeProvider.onCleared()
        analytics.sendEvent("Screen - Scan List PDT", "screen_state" to "closed")
        super.onCleared()
    }

    private fun loadPositions() {
        viewModelScope.launch {
            // Errors are only logged, so a failed load leaves the previous list, possibly empty,
            // in place.
            orderPositionsUseCase.execute(model.id)
                .catch { Timber.e(it) }
                .collect { positions = it }
        }
    }

    private fun observeCourierStatus() {
        viewModelScope.launch {
            courierStatusController.statusFlow.catch {
                Timber.d(it)
            }.collect { data ->
                if (data.orderId == model.id) {
                    updateCourierStatus(data.status)
                }
            }
        }
    }

    private fun showDialogOrChangePosition(position: OrderPositionModel) {
        analytics.sendEvent("Order - Product Barcode Scan Success")
        // Only piece products with more than one unit ask for an amount. For example, a piece
        // position with quantity 3 opens the dialog, while quantity 1, or any non-piece weight
        // type, goes straight to a positive toast and the change.
        if (position.quantity.value > 1 && position.weightType == WeightType.PIECE) {
            showProductAmountDialog.postValue(position)
        } else {
            showMessage.postValue(resourceProvider.getString(R.string.product_add, position.name) to ToastType.POSITIVE)
            changeOrderPositionModel(position)
        }
    }

    private fun trackFirstScannedProduct() {
        // Runs on the IO coroutine before the change is sent, and fires only while no position in
        // the current list is collected. The changed copy is not written back here, so later scans
        // count as first until loadPositions delivers an updated list.
        if (positions.none { it.isCollected }) {
            val dateTime = LocalDateTime.now()

            analytics.sendEvent("Order - First SKU Scan", mapOf(
                "date" to dateTime.toFormattedDate(),
                "time" to dateTime.toFormattedTime(),
                "items_count" to positions.size.toString(),
                "order_sum" to model.totalPrice.toString(),
                "user_comment" to model.comment.toString(),
                "picker_id" to model.pickerCode.value.orEmpty()
            ))
        }
    }

    fun updateCourierStatus(status: CourierArrivalStatus) {
        // postValue lets this be called both from init and from the collecting coroutine. The when
        // covers all three statuses, and two of them share the active icon.
        courierStatus.postValue(
            when (status) {
                CourierArrivalStatus.ASSIGNED -> R.drawable.ic_courier_bag_inactive
                CourierArrivalStatus.PICKED_UP, CourierArrivalStatus.COURIER_AT_RESTAURANT -> R.drawable.ic_courier_bag
            }
        )
    }

    private companion object {
        @Deprecated("WEIGHT_PRODUCT_BARCODE_CHAR_COUNT = code(5 digits) + flag(2 digits)")
        const val WEIGHT_PRODUCT_BARCODE_CHAR_COUNT = 5 + 2

        @Deprecated("WEIGHT_PRODUCT_QUANTITY_CHAR_COUNT = code(5 digits) + flag.dropLast(2digits) + checkSum(1 digit)")
        const val WEIGHT_PRODUCT_QUANTITY_CHAR_COUNT = 5
    }
}
