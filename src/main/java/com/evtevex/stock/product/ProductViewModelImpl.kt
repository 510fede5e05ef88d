package com.evtevex.stock.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.provider.DctBarcodeProvider
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.model.OrderDeleteReasonModel
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.OrderPositionQuantityModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.product.model.ProductChangeViewData
import com.evtevex.stock.product.model.ProductViewData
import com.github.terrakok.cicerone.Router
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class ProductViewModelImpl(
    private val model: OrderPositionModel,
    private val orderModel: OrderModel,
    private val productConverter: ProductConverter,
    private val productChangeConverter: ProductChangeConverter,
    private val productChangeUseCase: ProductChangeUseCase,
    private val analytics: Analytics,
    private val appConfigDataSource: TestableRemoteConfigDataSource,

    private val dctResolver: DctResolver,

    private val resourceProvider: ResourceProvider,
    private val router: Router,
    private val networkSpeedManager: NetworkSpeedManager
) :
    ViewModel(), ProductViewModel {

    private val screenState = MutableLiveData(productConverter.convert(model))
    private val screenChangeState = MutableLiveData<ProductChangeViewData>()
    private val showChangeBottomSheet = SingleLiveEvent<ChangeProductModel>()
    private val showCollectProductDialog = SingleLiveEvent<Unit>()
    private val showReasonBottomSheet = SingleLiveEvent<ReasonModel>()
    private val closeBottomSheet = SingleLiveEvent<Unit>()
    private val initViews = MutableLiveData<Boolean>()
    private val showDeleteProductDialog = SingleLiveEvent<Unit>()

    override fun getScreenState() = screenState
    override fun getScreenChangeState() = screenChangeState
    override fun getShowChangeBottomSheet() = showChangeBottomSheet
    override fun getShowCollectProductDialog() = showCollectProductDialog
    override fun getShowReasonBottomSheet() = showReasonBottomSheet
    override fun getCloseBottomSheet() = closeBottomSheet
    override fun getInitViews() = initViews
    override fun getShowDeleteProductDialog() = showDeleteProductDialog

    private var lastWeight: Int = 0

    private val barcodeProvider = dctResolver.resolve()

    init {
        analytics.sendEvent(SCREEN_NAME, "screen_state" to "opened")

        initViews.value = model.weightType == WeightType.PIECE

        if (dctResolver.isDctDevice()) {
            viewModelScope.launch {
                // A scanned barcode belonging to this product closes the bottom sheet
                barcodeProvider.barcodeEvent
                    .collect {
                        if (model.barcodes?.contains(it) == true) {
                            closeBottomSheet.call()
                        }
                    }
            }
        }
    }

    var originalModel = model
    var changedModel = originalModel.copy()

    private fun changePosition(model: OrderPositionModel) {
        viewModelScope.launch(Dispatchers.Main) {
            networkSpeedManager.logNetworkSpeed(model.id)

            productChangeUseCase
                .execute(model)
                .catch {
                    Timber.e(it)
                }
                .collect {
                    originalModel = model
                    closeBottomSheet.postValue(Unit)
                }
        }
    }

    private fun collectProduct() {
        this@ProductViewModelImpl.changePosition(
            changedModel.copy(
                isCollected = true,
                forceBarcode = changedModel.quantity.value != changedModel.originalQuantity.value
            )
        )
    }

    override fun onCleared() {
        analytics.sendEvent(SCREEN_NAME, "screen_state" to "closed")

        super.onCleared()
    }

    override fun onPositiveCollectProductClicked() {
        analytics.sendEvent("Order – SKU Confirm Collect Click")

        if (originalModel.weightType == WeightType.PIECE) {
            showReasonBottomSheet.value = ReasonModel(
                resourceProvider.getString(R.string.reason_title_force),
                listOf(
                    ReasonItemModel("1", resourceProvider.getString(R.string.reason_1)),
                    ReasonItemModel("2", resourceProvider.getString(R.string.reason_2)),
                    ReasonItemModel("3", resourceProvider.getString(R.string.reason_3)),
                    ReasonItemModel("4", resourceProvider.getString(R.string.reason_4))
                ),
                "Order - SKU BC reason fail",
                ReasonType.FORCE
            )
        } else {
            collectProduct()
        }
    }

    override fun onPositiveDeleteProductClicked() {
        changePosition(
            changedModel.copy(
                quantity = changedModel.quantity.copy(0),
                forceBarcode = false,
                productRemoved = true,
                isCollected = false
            )
        )
    }

    override fun onProductAddClicked() {
        analytics.sendEvent("Order – SKU Edit Plus")

        changedModel = changedModel.copy(
            quantity = changedModel.quantity.copy(changedModel.quantity.value + 1)
        )

        screenChangeState.value =
            productChangeConverter.convert(changedModel, originalModel, orderModel.replacementType)
    }

    override fun onProductCollectClicked() {
        analytics.sendEvent("Order – SKU Collect Click")

        showCollectProductDialog.call()
    }

    override fun onProductEditClicked() {
        analytics.sendEvent("Order – SKU Edit Click")

        screenChangeState.value =
            productChangeConverter.convert(changedModel, originalModel, orderModel.replacementType)
    }

    override fun onProductRemoveClicked() {
        analytics.sendEvent("Order – SKU Edit Minus")

        changedModel = changedModel.copy(
            quantity = changedModel.quantity.copy(max(0, changedModel.quantity.value - 1))
        )

        screenChangeState.value =
            productChangeConverter.convert(changedModel, originalModel, orderModel.replacementType)
    }

    override fun onProductSaveClicked() {
        if (changedModel.quantity.value <= 0) {
            analytics.sendEvent("Order – SKU Edit Delete")

            if (ReplacementType.isNewFlow(orderModel.replacementType)) {
                showReasonBottomSheet.value = ReasonModel(
                    resourceProvider.getString(R.string.reason_title_change),
                    listOf(
                        ReasonItemModel("5", resourceProvider.getString(R.string.reason_5)),
                        ReasonItemModel("6", resourceProvider.getString(R.string.reason_6)),
                        ReasonItemModel("7", resourceProvider.getString(R.string.reason_7)),
                        ReasonItemModel("8", resourceProvider.getString(R.string.reason_8))
                    ),
                    "Order - Change requested",
                    ReasonType.CHANGE
                )
            } else {
                if (orderModel.replacementType != ReplacementType.DONT_CALL_REMOVE) {
                    showChangeBottomSheet.value = ChangeProductModel(
                        model.id,
                        orderModel.id,
                        orderModel.replacementType
                    )
                } else {
                    showDeleteProductDialog.call()

                }
            }
        } else {
            analytics.sendEvent("Order – SKU Edit Finish")

            val tempModel = changedModel.copy(
                forceBarcode = changedModel.quantity.value != changedModel.originalQuantity.value
            )
            viewModelScope.launch(Dispatchers.Main) {
                productChangeUseCase
                    .execute(tempModel)
                    .catch {
                        Timber.e(it)
                    }
                    .collect {
                        changedModel = tempModel
                        originalModel = changedModel
                        screenState.postValue(productConverter.convert(changedModel))
                    }
            }
        }
    }

    override fun onReasonConfirmClicked() {
        collectProduct()
    }

    override fun onReasonWithIdConfirmClicked(reasonItemModel: ReasonItemModel, reasonType: ReasonType){
        val deletedModel = this@ProductViewModelImpl.changedModel.copy(
            quantity = changedModel.quantity.copy(0),
            forceBarcode = false,
            productRemoved = true,
            isCollected = false,
            deleteReason = OrderDeleteReasonModel(reasonItemModel.id, reasonItemModel.title)
        )

        if (orderModel.replacementType == ReplacementType.DONT_CALL_REMOVE) {
            changePosition(deletedModel)
        } else {
            showChangeBottomSheet.value = ChangeProductModel(
                model.id,
                orderModel.id,
                orderModel.replacementType
            )
            closeBottomSheet.value = Unit
        }
    }

    override fun onWeightChanged(text: String) {
        val quantity = if (text.isBlank()) {
            changedModel.quantity.copy(0)
        } else {
            val value = text.toIntOrNull() ?: return

            if (value.toInt() == lastWeight) return

            lastWeight = value.toInt()

            changedModel.quantity.copy(max(0, lastWeight))
        }

        changedModel = changedModel.copy(
            quantity = quantity
        )

        screenChangeState.value =
            productChangeConverter.convert(changedModel, originalModel, orderModel.replacementType)
    }

    companion object {
        private const val SCREEN_NAME = "Screen - Product"
    }
}
