/*
 * Drives the screen for one order position: it builds the initial view state and turns user
 * actions into one-shot events for bottom sheets, dialogs, toasts and navigation. Force-collect
 * and change requests first show a reason sheet. The chosen reason and the order's replacement
 * type then decide whether the position is collected, removed or opened in the change sheet. Every
 * change is sent through productChangeUseCase on the IO dispatcher, and the sheet is closed back
 * on the main thread. On DCT devices, scanning a barcode that belongs to this position also closes
 * the open sheet.
 */
package com.evtevex.stock.scanproduct

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.ScanType
import com.evtevex.stock.ToastType
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.provider.DctBarcodeProvider
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.model.OrderDeleteReasonModel
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.features.scan.ScanModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.scan.ScanScreen
import com.evtevex.stock.scanpdt.ScanPDTModel
import com.evtevex.stock.scanpdt.ScanPDTScreen
import com.evtevex.stock.scanproduct.R
import com.evtevex.stock.scanproduct.model.ProductViewData
import com.evtevex.stock.scanproduct.model.ScanProductModel
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class ScanProductViewModel(
    private val scanProductModel: ScanProductModel,
    private val productConverter: ScanProductConverter,
    private val productChangeUseCase: ProductChangeUseCase,
    private val dctResolver: DctResolver,
    private val resourceProvider: ResourceProvider,
    private val router: Router,
    private val networkSpeedManager: NetworkSpeedManager,
    internal val barcodeBeepService: BarcodeBeepService
) : ViewModel() {

    /**
     * Read once at construction and never reassigned, so every copy sent below starts from the
     * position as it was when the screen opened, not from earlier updates.
     */
    internal val model = scanProductModel.orderPositionModel
    private val orderModel = scanProductModel.orderModel
    /**
     * Resolved eagerly even on non-DCT devices, though its events are only collected when
     * isDctDevice() is true.
     */
    private val barcodeProvider: DctBarcodeProvider = dctResolver.resolve()

    /**
     * Holds only the initial conversion; nothing in this class posts a new value afterwards.
     */
    val screenState: MutableLiveData<ProductViewData> = MutableLiveData(
        productConverter.convert(model, orderModel.replacementType, scanProductModel.canAddChanges)
    )

    val showChangeBottomSheet: SingleLiveEvent<ChangeProductModel> = SingleLiveEvent()
    val showReasonBottomSheet: SingleLiveEvent<ReasonModel> = SingleLiveEvent()
    val closeBottomSheet = SingleLiveEvent<Unit>()
    val showDeleteProductDialog: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showMessage: SingleLiveEvent<Pair<String, ToastType>> = SingleLiveEvent()
    val showProductAmountDialog: SingleLiveEvent<OrderPositionModel> = SingleLiveEvent()

    init {
        if (dctResolver.isDctDevice()) {
            // The collection lives in viewModelScope, so it runs until the ViewModel is cleared.
            viewModelScope.launch {
                barcodeProvider.getBarcodeEvent()
                    .collect { barcode ->
                        if (model.barcodes?.contains(barcode) == true) {
                            closeBottomSheet.call()
                        }
                    }
            }
        }
    }

    fun onPositiveDeleteProductClicked() {
        removePosition()
    }

    fun onCollectItemClicked() {
        val id = model.id
        // Force reasons use ids "1" to "4" and carry the position id. The change reasons below use
        // ids "5" to "8" and pass no id.
        val reasonItem = ReasonModel(
            resourceProvider.getString(R.string.reason_title_force),
            listOf(
                ReasonItemModel(
                    "1", resourceProvider
                        .getString(R.string.reason_1)
                ),
                ReasonItemModel(
                    "2",
                    resourceProvider.getString(R.string.reason_2)
                ),
                ReasonItemModel(
                    "3",
                    resourceProvider.getString(R.string.reason_3)
                ),
                ReasonItemModel(
                    "4",
                    resourceProvider.getString(R.string.reason_4)
                )
            ),
            "Order - SKU BC reason fail",
            ReasonType.FORCE,
            id
        )

        showReasonBottomSheet.value = reasonItem
    }

    fun onChangeClicked() {
        val reasonItem = ReasonModel(
            resourceProvider.getString(R.string.reason_title_change),
            listOf(
                ReasonItemModel(
                    "5",
                    resourceProvider.getString(R.string.reason_5)
                ),
                ReasonItemModel(
                    "6",
                    resourceProvider.getString(R.string.reason_6)
                ),
                ReasonItemModel(
                    "7",
                    resourceProvider.getString(R.string.reason_7)
                ),
                ReasonItemModel(
                    "8", resourceProvider
                        .getString(R.string.reason_8)
                )
            ),
            "Order - Change requested",
            ReasonType.CHANGE
        )

        // Select-type replacements ask for a reason first. Other types except DONT_CALL_REMOVE
        // open the change sheet directly. A DONT_CALL_REMOVE type that is not select-type matches
        // neither branch, so nothing is shown.
        when {
            ReplacementType.isSelect(orderModel.replacementType) -> showReasonBottomSheet.value = reasonItem
            orderModel.replacementType != ReplacementType.DONT_CALL_REMOVE -> {
                showChangeBottomSheet.value =
                    ChangeProductModel(model.id, orderModel.id, orderModel.replacementType)
            }
        }
    }

    fun onClientChangeClicked() {
        // Both screens get the same order id, position id, replacement type, the true flag and
        // ScanType.ADD; only the target differs by device.
        var screen: Screen
        if (dctResolver.isDctDevice()) {
            screen = ScanPDTScreen.scan(
                ScanPDTModel(
                    orderModel.id,
                    model.id,
                    orderModel.replacementType,
                    true
                ), ScanType.ADD
            )
        } else {
            screen = ScanScreen.scan(
                ScanModel(
                    orderModel.id,
                    model.id,
                    orderModel.replacementType,
                    true
                ), ScanType.ADD
            )

        }

        // The sheet is closed after the navigation command is issued.
        router.navigateTo(screen)
        closeBottomSheet.call()
    }

    fun onClientRefusedClicked() {
        // The toast is posted before the removal request starts, so it appears even if the request
        // later fails.
        showMessage.postValue(resourceProvider.getString(R.string.order_product_removed) to ToastType.NEGATIVE)
        removePosition(null, false)
    }

    fun onReasonConfirmClicked() {
        showDialogOrChangePosition()
    }

    /**
     * A FORCE reason behaves like onReasonConfirmClicked and ignores the chosen item. For a change
     * reason, DONT_CALL_REMOVE removes the position and records the reason's id and title. Any
     * other type opens the change sheet.
     */
    fun onReasonWithIdConfirmClicked(reasonItemModel: ReasonItemModel, reasonType: ReasonType) {
        val replacementType = orderModel.replacementType

        if (reasonType == ReasonType.FORCE) {
            showDialogOrChangePosition()
        } else {
            if (replacementType == ReplacementType.DONT_CALL_REMOVE) {
                removePosition(
                    OrderDeleteReasonModel(
                        reasonItemModel.id,
                        reasonItemModel.title
                    )
                )
            } else {
                // The change sheet is emitted before the current sheet is closed, so the UI
                // receives both events in that order.
                this.showChangeBottomSheet.value = ChangeProductModel(
                    this.model.id,
                    this.orderModel.id,
                    orderModel.replacementType
                )
                closeBottomSheet.value = Unit
            }
        }
    }

    fun onDeleteClicked() {
        showDeleteProductDialog.call()
    }

    private fun showDialogOrChangePosition() {
        // If more than one unit is expected, the picker must enter the amount. With one or fewer,
        // the position is marked collected without a barcode, without asking.
        if (model.quantity.value > 1) {
            // The unchanged position is passed, and the dialog takes over collecting it.
            showProductAmountDialog.postValue(model)
        } else {
            // add product if amount is equal or less than 1
            showMessage.postValue(
                resourceProvider.getString(
                    R.string.product_add,
                    model.name
                ) to ToastType.POSITIVE
            )

            // For example, quantity 1 (or 0) lands here: the position is marked collected with
            // forceBarcode set. Quantity 3 would have opened the amount dialog instead.
            val updatedModel = model.copy(
                isCollected = true,
                forceBarcode = true
            )
            changeOrderPositionModel(updatedModel)
        }
    }

    private fun changeOrderPositionModel(model: OrderPositionModel) {
        // Network speed is logged for the position before the change request is made.
        viewModelScope.launch(Dispatchers.IO) {
            networkSpeedManager.logNetworkSpeed(model.id)
            productChangeUseCase.execute(model)
                .catch { Timber.e(it) }
                .collect {
                    // The beep and sheet close run on the main thread, once per value the use case
                    // emits.
                    withContext(Dispatchers.Main) {
                        barcodeBeepService.start()
                        closeBottomSheet.call()
                    }
                }
        }
    }

    private fun removePosition(reason: OrderDeleteReasonModel? = null, needRefreshOrder: Boolean = true) {
        // Removal zeroes the quantity and clears isCollected and forceBarcode, so a removed position
        // is never also counted as collected.
        val updatedModel = model.copy(quantity = model.quantity.copy(value = 0), isCollected = false, productRemoved = true,
                forceBarcode = false, deleteReason = reason)
        // For example, a position with quantity 5 is sent with quantity 0, productRemoved true and
        // the given reason, or null when called without one.
        viewModelScope.launch(Dispatchers.IO) {
            networkSpeedManager.logNetworkSpeed(updatedModel.id)
            productChangeUseCase.execute(updatedModel)
                .catch { Timber.e(it) }
                .collect {
                    withContext(Dispatchers.Main) {
                        // postValue is used here although this block already runs on Main; the
                        // close is still delivered on the main thread.
                        closeBottomSheet.postValue(Unit)
                    }
                }
        }
    }
}
