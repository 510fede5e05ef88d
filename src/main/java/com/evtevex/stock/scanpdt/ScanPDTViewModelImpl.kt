/*
 * Drives a scan screen that reacts to codes pushed by a device barcode provider. Each non-null
 * code triggers a beep, then either a QR check or a product lookup by barcode for the order,
 * depending on the scan type fixed at construction. Results reach the view through LiveData and
 * single-shot events, while navigation and returned values go through the Cicerone router. Adding
 * a product marks a copied position as collected and added by picker, then sends it to one of two
 * use cases chosen by replacement type. The provider follows the view model's resume, pause and
 * clear calls, and a cancelled-order collector runs for the life of the view model scope.
 */
package com.evtevex.stock.scanpdt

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
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.provider.DctBarcodeProvider
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.AddProductUseCase
import com.evtevex.stock.domain.validator.QrCodeValidator
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.found.model.FoundModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.scanpdt.model.ScanPDTViewData
import com.evtevex.stock.search.presentation.SearchModel
import com.evtevex.stock.search.presentation.SearchScreen
import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ScanPDTViewModelImpl(
    private val router: Router,
    private val model: ScanPDTModel,
    private val scanType: ScanType,
    private val barcodeUseCase: BarcodeUseCase,
    private val barcodeBeepService: BarcodeBeepService,
    private val errorHandler: ErrorHandler,
    private val resourceProvider: ResourceProvider,
    private val addProductUseCase: AddProductUseCase,
    private val dctResolver: DctResolver,
    private val addChangeUseCase: AddChangeUseCase,
    private val scanPDTConverter: ScanPDTConverter,
    private val analytics: Analytics,
    private val qrCodeValidator: QrCodeValidator,
    private val cancelledOrderController: CancelledOrderController
) : ScanPDTViewModel, ViewModel() {

    /**
     * Built once from the scan type; nothing in this class changes it afterwards.
     */
    private val screenState: MutableLiveData<ScanPDTViewData> = MutableLiveData(scanPDTConverter.convert(scanType))

    private val showProgress = MutableLiveData<Boolean>()
    private val showSuccessDialog = SingleLiveEvent<Unit>()
    private val showMessage = SingleLiveEvent<String>()

    private val showFoundBottomSheet = SingleLiveEvent<FoundModel>()
    private val showAmountBottomSheet = SingleLiveEvent<Unit>()
    /**
     * Holds the listener registered in onNotScannedClicked so that onCleared can dispose it.
     */
    private var productAddedListener: ResultListenerHandler? = null
    override fun getScreenState() = screenState
    override fun getShowProgress() = showProgress
    override fun getShowSuccessDialog() = showSuccessDialog
    override fun getShowMessage() = showMessage
    override fun getShowFoundBottomSheet() = showFoundBottomSheet
    override fun getShowAmountBottomSheet() = showAmountBottomSheet

    /**
     * Property initializers and init blocks run in textual order, so this must stay above the init
     * block that collects from it.
     */
    private val barcodeProvider: DctBarcodeProvider = dctResolver.resolve()

    init {
        analytics.sendEvent(
            "Screen - Scan PDT",
            "screen_state" to "opened"
        )

        viewModelScope.launch {
            // Runs on the scope's main dispatcher until the view model is cleared; checkCode
            // receives every emission, including null ones.
            barcodeProvider.barcodeEvent.collect { code ->
                checkCode(barcode = code)
            }
        }
        observeCancelledOrders()
    }

    private fun checkBarcode(barcode: String) {
        // The lookup runs on IO, so every LiveData update below uses postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            barcodeUseCase.execute(model.orderId, barcode)
                .onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .catch { errorHandler.proceed(it) { error -> showMessage.postValue(error) } }
                .collect { products ->
                    if (products.isNullOrEmpty()) {
                        // A null list and an empty list both count as not found.
                        analytics.sendEvent("Order - SKU not found")
                        showMessage.postValue(resourceProvider.getString(R.string.scan_not_found))
                    } else {
                        analytics.sendEvent("Order – Scan SKU Success")
                        showFoundBottomSheet.postValue(FoundModel(products))
                    }
                }
        }
    }

    override fun onPause() = barcodeProvider.onPause()

    override fun onResume() = barcodeProvider.onResume()

    override fun onAddProductClicked(model: OrderPositionModel) = insertPosition(model)

    override fun onAmountEnteredClicked(amount: String) {
        analytics.sendEvent("Order – Sum Manually")
        router.sendResult("amount_result_key", amount)
        // Posting to the main looper makes router.exit() run in a later message, after router.sendResult has
        // returned.
        Handler(Looper.getMainLooper()).post { router.exit() }
    }

    override fun onBackPressed() = router.exit()

    override fun onCleared() {
        analytics.sendEvent(
            "Screen - Scan PDT",
            "screen_state" to "closed"
        )
        barcodeProvider.onCleared()
        productAddedListener?.dispose()
        productAddedListener = null
        super.onCleared()
    }

    override fun onDialogBackClicked() {
        analytics.sendEvent("Order - Add Sku back")
        router.exit()
    }

    override fun onNotScannedClicked() {
        // QR mode has no search fallback: it opens the amount sheet, and the entered value comes
        // back through onAmountEnteredClicked.
        if (scanType == ScanType.QR) {
            analytics.sendEvent("Order – Scan Fail Click", mapOf("source" to "QR scan"))
            showAmountBottomSheet.call()
        } else {
            // The analytics source depends only on whether the screen model carries a replacement
            // product id.
            val source = if (model.replacementProductId == null) "Main screen" else "Remove screen"
            analytics.sendEvent("Order – Scan Fail Click", mapOf("source" to source))

            val searchModel = SearchModel(
                orderId = model.orderId,
                replacedProductId = model.replacementProductId,
                replacementType = model.replacementType,
                shouldForceSelected = model.shouldForceSelected
            )
            router.navigateTo(SearchScreen.search(searchModel))
            // The result value is ignored; any result under this key makes this screen exit as
            // well.
            productAddedListener = router.setResultListener("product_added_result_key") { router.exit() }
        }
    }

    private fun checkCode(barcode: String?) {
        // A null code is dropped without a beep.
        barcode?.let {
            barcodeBeepService.start()
            if (scanType == ScanType.QR) {
                checkQR(it)
            } else {
                checkBarcode(it)
            }
        }
    }

    private fun checkQR(barcode: String) {
        if (qrCodeValidator.isValidQrCode(barcode)) {
            analytics.sendEvent("Order – Scan QR Success")
            router.sendResult("qr_code_result_key", barcode)
            // As in onAmountEnteredClicked, exit is posted so it runs after sendResult has
            // returned.
            Handler(Looper.getMainLooper()).post { router.exit() }
        } else {
            showMessage.postValue(resourceProvider.getString(R.string.common_error_qrcode_invalid))
        }
    }

    private fun insertPosition(model: OrderPositionModel) {
        analytics.sendEvent("Order - Product Added")
        // Read from the screen model before the parameter is shadowed; null means a plain
        // addition, which later decides between the success dialog and exiting.
        val productId = this.model.replacementProductId

        // Piece-weighted positions are added with a quantity of one
        val quantity = if (model.weightType == WeightType.PIECE) 1 else model.quantity.value
        // For example, a PIECE position with quantity 3 is saved with both quantity and original
        // quantity set to 1, while any other weight type keeps 3 in both.
        val model = model.copy(
            originalQuantity = model.originalQuantity.copy(value = quantity),
            quantity = model.quantity.copy(value = quantity),
            isCollected = true,
            isAddByPicker = true
        )

        viewModelScope.launch(Dispatchers.IO) {
            // When isNewFlow is true, the change use case is used, and only that path receives
            // shouldForceSelected.
            val flow = if (!ReplacementType.isNewFlow(this@ScanPDTViewModelImpl.model.replacementType)) {
                addProductUseCase.execute(model, productId)
            } else {
                addChangeUseCase.execute(
                    model,
                    productId,
                    this@ScanPDTViewModelImpl.model.shouldForceSelected
                )
            }
            flow.onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .catch { showMessage.postValue(it.message) }
                .collect {
                    // Runs once per emission. A plain addition shows the success dialog. A
                    // replacement exits, and because the collector runs on IO, the router call is
                    // switched back to Main.
                    if (productId == null) {
                        showSuccessDialog.postValue(Unit)
                    } else {
                        viewModelScope.launch(Dispatchers.Main) {
                            router.exit()
                        }
                    }
                }
        }
    }

    private fun observeCancelledOrders() {
        viewModelScope.launch {
            cancelledOrderController.cancelledOrderFlow
                .catch { Timber.d(it) }
                .collect {
                    // Only the id of this screen's order stops collection; ids of other orders are
                    // ignored.
                    if (it == model.orderId) {
                        cancelledOrderController.stopOrderCollection()
                    }
                }
        }
    }
}
