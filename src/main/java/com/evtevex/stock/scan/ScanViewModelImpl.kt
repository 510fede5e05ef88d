/*
 * Drives a scan screen: codes from BarcodeUpdateController are deduplicated and each non-null one
 * beeps, then is routed by scanType. A QR code is validated and a picker code is passed on, each
 * returned as a router result before exiting; any other code is looked up with BarcodeUseCase to
 * show a found sheet or a not-found message. A product picked from the found sheet is added
 * through one of two use cases, with showProgress toggled around every flow. Screen open and close
 * analytics bracket the lifetime, and a cancelled order matching model.orderId stops order
 * collection.
 */
package com.evtevex.stock.scan

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.ScanType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.barcode.BarcodeUpdateController
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.AddProductUseCase
import com.evtevex.stock.domain.validator.QrCodeValidator
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.features.scan.ScanConverter
import com.evtevex.stock.features.scan.ScanModel
import com.evtevex.stock.features.scan.ScanViewData
import com.evtevex.stock.found.model.FoundModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.search.presentation.SearchModel
import com.evtevex.stock.search.presentation.SearchScreen
import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * scanType is fixed for the instance and decides both the initial screen state and how each
 * scanned code is handled, while model carries the order and replacement context used by lookups,
 * adds and search navigation.
 */
internal class ScanViewModelImpl(
    private val router: Router,
    private val model: ScanModel,
    private val scanType: ScanType,
    private val barcodeUpdateController: BarcodeUpdateController,
    private val barcodeUseCase: BarcodeUseCase,
    private val barcodeBeepService: BarcodeBeepService,
    private val errorHandler: ErrorHandler,
    private val resourceProvider: ResourceProvider,
    private val addChangeUseCase: AddChangeUseCase,
    private val addProductUseCase: AddProductUseCase,
    private val scanConverter: ScanConverter,
    private val analytics: Analytics,
    private val qrCodeValidator: QrCodeValidator,
    private val cancelledOrderController: CancelledOrderController
) : ViewModel(), ScanViewModel {

    /**
     * Computed once from scanType; nothing in this class updates it afterwards.
     */
    private val screenState = MutableLiveData(scanConverter.convert(scanType))
    /**
     * The SingleLiveEvent fields carry one-shot UI commands, while showProgress and screenState
     * are plain MutableLiveData holding a current value.
     */
    private val openSettings = SingleLiveEvent<Unit>()
    private val showSuccessDialog = SingleLiveEvent<Unit>()
    private val showMessage = SingleLiveEvent<String>()
    private val showProgress = MutableLiveData<Boolean>()
    private val showFoundBottomSheet = SingleLiveEvent<FoundModel>()
    private val showAmountBottomSheet = SingleLiveEvent<Unit>()
    private val showManualBarcodeBottomSheet = SingleLiveEvent<Unit>()
    /**
     * Kept so the listener can be disposed before a new one is registered and when the view model
     * is cleared.
     */
    private var productAddedListener: ResultListenerHandler? = null
    override fun getScreenState() = screenState
    override fun getOpenSettings() = openSettings
    override fun getShowSuccessDialog() = showSuccessDialog
    override fun getShowMessage() = showMessage
    override fun getShowProgress() = showProgress
    override fun getShowFoundBottomSheet() = showFoundBottomSheet
    override fun getShowAmountBottomSheet() = showAmountBottomSheet
    override fun getShowManualBarcodeBottomSheet() = showManualBarcodeBottomSheet

    init {
        analytics.sendEvent(
            "Screen - Scan",
            mapOf("screen_state" to "opened")
        )

        // Both collectors run in viewModelScope, so they stop when the view model is cleared.
        startBarcodeService()
        observeCancelledOrders()
    }

    /**
     * Runs on Dispatchers.IO, so every LiveData update uses postValue. Called both for scanned
     * codes and for manually entered barcodes. A null or empty result counts as not found, and
     * errors go to errorHandler, which hands back the text to show.
     */
    private fun checkBarcode(barcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            barcodeUseCase.execute(model.orderId, barcode)
                .onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .catch { error -> errorHandler.proceed(error) { showMessage.postValue(it) } }
                .collect { list ->
                    if (list.isNullOrEmpty()) {
                        analytics.sendEvent("Order - SKU not found")
                        showMessage.postValue(resourceProvider.getString(R.string.scan_not_found))
                    } else {
                        analytics.sendEvent("Order \u2013 Scan SKU Success")
                        showFoundBottomSheet.postValue(FoundModel(list))
                    }
                }
        }
    }

    private fun checkCode(code: String?) {
        // A null code is ignored entirely, with no beep. Every code other than QR or PICKER_CODE
        // falls through to the barcode lookup.
        if (code != null) {
            barcodeBeepService.start()
            when (scanType) {
                ScanType.QR -> checkQR(code)
                ScanType.PICKER_CODE -> checkPickerCode(code)
                else -> checkBarcode(code)
            }
        }
    }

    /**
     * An invalid QR code only shows a message and keeps the screen open for another scan.
     */
    private fun checkQR(code: String) {
        if (!qrCodeValidator.isValidQrCode(code)) {
            showMessage.postValue(resourceProvider.getString(R.string.common_error_qrcode_invalid))
            return
        }

        analytics.sendEvent("Order \u2013 Scan QR Success")
        router.sendResult("qr_code_result_key", code)
        // This method is reached from the IO collector, so exit is posted to the main looper and
        // runs after sendResult has been called.
        Handler(Looper.getMainLooper()).post { router.exit() }
    }

    /**
     * No validation is done here; any non-null code is returned as the picker code.
     */
    private fun checkPickerCode(code: String) {
        router.sendResult("picker_code_result_key", code)
        Handler(Looper.getMainLooper()).post { router.exit() }
    }

    /**
     * The parameter model shadows the screen's model field, which is why the field is reached
     * through this@ScanViewModelImpl. The analytics event is sent before the add runs, so it fires
     * even if the add fails.
     */
    private fun insertPosition(model: OrderPositionModel) {
        analytics.sendEvent("Order - Product Added")
        viewModelScope.launch(Dispatchers.IO) {
            val replacedId = this@ScanViewModelImpl.model.replacedProductId
            // PIECE items are always added as one unit. For example, a piece product with quantity
            // 3 gets both originalQuantity and quantity set to 1, whereas any other weight type
            // keeps its own quantity value in both.
            val item =
                if (model.weightType == WeightType.PIECE) 1
                else model.quantity.value
            val originalQuantity = model.originalQuantity.copy(value = item)
            val quantity = model.quantity.copy(value = item)
            val positionModel = model.copy(
                originalQuantity = originalQuantity,
                quantity = quantity,
                isAddByPicker = true,
                isCollected = true
            )
            // An old-flow replacement type uses addProductUseCase; the new flow uses
            // addChangeUseCase, which also takes shouldForceSelected.
            val flow =
                if (!ReplacementType.isNewFlow(this@ScanViewModelImpl.model.replacementType)) {
                    addProductUseCase.execute(positionModel, replacedId)
                } else {
                    addChangeUseCase.execute(
                        positionModel,
                        replacedId,
                        this@ScanViewModelImpl.model.shouldForceSelected
                    )
                }

            flow.onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .catch { showMessage.postValue(it.message) }
                .collect {
                    // A null replacedId means a plain add, which shows the success dialog. A
                    // replacement goes straight to router.exit() instead.
                    if (replacedId == null) {
                        showSuccessDialog.postValue(Unit)
                    } else {
                        // Collection runs on IO, so router.exit is launched on Main. This happens
                        // once per emission of the flow.
                        viewModelScope.launch(Dispatchers.Main) { router.exit() }
                    }
                }
        }
    }

    private fun observeCancelledOrders() {
        // Uses viewModelScope's default dispatcher, not IO. An error is logged and ends this
        // collection for the rest of the screen's life.
        viewModelScope.launch {
            cancelledOrderController.cancelledOrderFlow
                .catch { Timber.d(it) }
                .collect { orderId ->
                    if (orderId == model.orderId) {
                        cancelledOrderController.stopOrderCollection()
                    }
                }
        }
    }

    private fun startBarcodeService() {
        viewModelScope.launch(Dispatchers.IO) {
            // This comparator is plain equality, so a code equal to the previous state is skipped;
            // scanning the same barcode twice in a row triggers one check until the state changes.
            // launchIn(this) starts the collection as a child of the IO coroutine.
            barcodeUpdateController.getState()
                .distinctUntilChanged { old, new -> old == new }
                .onEach { code -> checkCode(code) }
                .launchIn(this)
        }
    }

    override fun onAddProductClicked(model: OrderPositionModel) {
        insertPosition(model)
    }

    /**
     * Like checkQR, it sends the result first and then posts exit to the main looper.
     */
    override fun onAmountEnteredClicked(amount: String) {
        analytics.sendEvent("Order \u2013 Sum Manually")
        router.sendResult("amount_result_key", amount)
        Handler(Looper.getMainLooper()).post { router.exit() }
    }

    override fun onBackPressed() {
        router.exit()
    }

    /**
     * Manual entry skips the beep and the deduplication applied to scanned codes.
     */
    override fun onBarcodeEnteredClicked(barcode: String) {
        checkBarcode(barcode)
    }

    override fun onCameraPermissionPositiveClicked() {
        openSettings.call()
    }

    override fun onCleared() {
        analytics.sendEvent(
            "Screen - Scan",
            mapOf("screen_state" to "closed")
        )
        // Disposing here stops a pending product-added listener from calling router.exit after the
        // view model is gone.
        productAddedListener?.dispose()
        productAddedListener = null
        super.onCleared()
    }

    override fun onDialogBackClicked() {
        analytics.sendEvent("Order - Add Sku back")
        router.exit()
    }

    override fun onNotScannedClicked() {
        // For QR scans the fallback is manual amount entry rather than product search.
        if (scanType == ScanType.QR) {
            analytics.sendEvent(
                "Order \u2013 Scan Fail Click",
                mapOf("source" to "QR scan")
            )
            showAmountBottomSheet.call()
        } else {
            // The analytics source depends only on whether a replaced product is set.
            val source =
                if (model.replacedProductId == null) "Main screen"
                else "Remove screen"
            analytics.sendEvent(
                "Order \u2013 Scan Fail Click",
                mapOf("source" to source)
            )
            router.navigateTo(
                SearchScreen.search(
                    SearchModel(
                        orderId = model.orderId,
                        replacedProductId = model.replacedProductId,
                        replacementType = model.replacementType,
                        shouldForceSelected = model.shouldForceSelected
                    )
                )
            )
            // Any earlier listener is disposed first, so repeated clicks leave one active
            // listener. When the search screen reports a product added, this screen exits too.
            productAddedListener?.dispose()
            productAddedListener =
                router.setResultListener("product_added_result_key") { router.exit() }
        }
    }
}
