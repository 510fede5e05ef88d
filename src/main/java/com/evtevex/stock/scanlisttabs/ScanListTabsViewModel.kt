/*
 * Runs the tabbed scan list of one order: it loads the order's positions and changes, turns them
 * into the accepted, collected and substituted tabs, and works out the bottom button for the
 * current page. The positions live in positionClickManager, which handles item clicks and dialogs;
 * this view model forwards those clicks and re-exposes that manager's events. Changes to
 * positions, quantities and replacements are sent on the IO dispatcher through the use cases, and
 * their results come back through collector objects. Tab contents and screen state are published
 * through LiveData and SingleLiveEvent fields, so the view reads them as events rather than
 * calling back into the view model.
 */
package com.evtevex.stock.scanlisttabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.ScanType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.change.domain.DeleteReasonsUseCase
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCase
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCase
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCase
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCase
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.extension.toFormattedDate
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.DeleteReasonModel
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.order.model.ScanPageModel
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.features.scan.ScanModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.scan.ScanScreen
import com.evtevex.stock.scanlisttabs.converter.ProductsConverter
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverter
import com.evtevex.stock.scanlisttabs.model.CategoryViewData
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData
import com.evtevex.stock.scanlisttabs.model.ScanListButtonViewData
import com.evtevex.stock.scanlisttabs.model.ScanTabsViewData
import com.evtevex.stock.scanpdt.ScanPDTModel
import com.evtevex.stock.scanpdt.ScanPDTScreen
import com.evtevex.stock.scanproduct.model.ScanProductModel
import com.evtevex.stock.features.order.model.ProductsViewData.ProductsChangeViewData
import com.github.terrakok.cicerone.Router
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class ScanListTabsViewModel(
    internal val model: OrderModel,
    internal val router: Router,
    private val orderPositionsUseCase: OrderPositionsUseCase,
    private val productChangeUseCase: ProductChangeUseCase,
    internal val productsConverter: ProductsConverter,
    internal val barcodeBeepService: BarcodeBeepService,
    private val analytics: Analytics,
    internal val positionClickManager: ScanPositionClickManager,
    private val dctResolver: DctResolver,
    private val networkSpeedManager: NetworkSpeedManager,
    private val deleteReasonsUseCase: DeleteReasonsUseCase,
    internal val errorHandler: ErrorHandler,
    private val resourceProvider: ResourceProvider,
    private val getChangesForOrderUseCase: GetChangesForOrderUseCase,
    private val selectChangeUseCase: SelectChangeUseCase,
    private val confirmChangesUseCase: ConfirmChangesUseCase,
    internal val scanTabConverter: ScanTabConverter,
    private val deleteChangesUseCase: DeleteChangesUseCase,
    internal val cancelledOrderController: CancelledOrderController
) : ViewModel() {

    internal fun onCollectedBtnClicked() {
        // Existing changes of the order are deleted first. Then, on the main dispatcher, each
        // position that is neither collected nor removed is sent as collected, one at a time,
        // because collect() waits for each flow to finish. notifyOrderCollected is called only
        // after all of them are done.
        viewModelScope.launch(Dispatchers.IO) {
            deleteChangesUseCase.execute(model.id)
            withContext(Dispatchers.Main) {
                with(positionClickManager) {
                    positions.onEach { position ->
                        position.takeIf { !it.isCollected && !it.productRemoved }
                            ?.let { productChangeUseCase.execute(it.copy(isCollected = true)).collect() }
                    }
                }
                notifyOrderCollected()
            }
        }
    }

    val openSettings: SingleLiveEvent<Unit> = SingleLiveEvent()

    val showMessage: SingleLiveEvent<String> = SingleLiveEvent()

    val showBalloon: SingleLiveEvent<String> = SingleLiveEvent()

    val acceptedItems = SingleLiveEvent<ScanPageModel<ProductsViewData>>()

    val collectedItems = SingleLiveEvent<ScanPageModel<ProductsViewData>>()

    val substitutedItems = SingleLiveEvent<ScanPageModel<ChangeTabViewData>>()

    /**
     * Unlike the SingleLiveEvent fields, these MutableLiveData maps keep their last value, so a
     * view that starts observing again gets the current category headers.
     */
    val acceptedCategoryPosition = MutableLiveData<Map<Int, CategoryViewData>>()

    val collectedCategoryPosition = MutableLiveData<Map<Int, CategoryViewData>>()

    val scanListScreenViewState = SingleLiveEvent<ScanTabsViewData>()

    /**
     * Set by onPageChanged, so it holds the index of the last page the view reported.
     */
    internal var currentPagePosition: Int = 0

    /**
     * The fields from here to showReasonBottomSheet re-expose positionClickManager's streams, so
     * the view observes a single view model while the manager produces the events.
     */
    val openChangeFragment: LiveData<ChangeProductModel> = positionClickManager.openChangeFragment

    val showRecoveryDialog: LiveData<Unit> = positionClickManager.showRecoveryDialog

    val showRemoveDialog: LiveData<Unit> = positionClickManager.showRemoveDialog

    val openProductBottomSheet: LiveData<ScanProductModel> =
        positionClickManager.openProductBottomSheet

    val openReasonFragment: LiveData<ReasonModel> = positionClickManager.openReasonFragment

    val showReasonBottomSheet: LiveData<ReasonModel> = positionClickManager.showReasonBottomSheet

    val showProductAmountDialog: SingleLiveEvent<OrderPositionModel> = SingleLiveEvent()

    private var lastScannedBarcode: String? = null
    /**
     * This is the list that onReplacementsConfirmedBtnClicked filters and merges before
     * confirming.
     */
    internal var replacements: List<ChangePositionModel> = listOf()

    /**
     * The init block comes after every field declaration, so the LiveData fields already exist
     * when the loading and cancellation coroutines start posting to them.
     */
    init {
        loadPositions()
        observeCancelledOrders()
    }

    /**
     * Pages are 0 accepted, 1 substituted, 2 and above collected. For example, positions
     * [collected, removed] with no substituted items give allCollectedOrRemoved true, allRemoved
     * false and noUnselectedReplaces true, so the collected button is visible. An empty position
     * list makes allRemoved true, which hides it.
     */
    private fun getButtonState(position: Int): ScanListButtonViewData {
        val allCollectedOrRemoved = positionClickManager.positions.all {
            it.isCollected || it.productRemoved
        }
        val allRemoved = positionClickManager.positions.all {
            it.productRemoved
        } || positionClickManager.positions.isEmpty()
        val replacements = substitutedItems.value?.items
        // true only when there are replacements and every one of them is selected
        val allReplacesSelected = !replacements.isNullOrEmpty() && replacements.all { it.isReplacementSelected }
        // true when there are no replacements or every one of them is selected
        val noUnselectedReplaces = replacements?.all { it.isReplacementSelected } ?: true
        val allCollectedOrReplaces = noUnselectedReplaces && allCollectedOrRemoved && !allRemoved
        // When the replacement type uses the new flow, page 1 shows a replacement button instead
        // of the collected button.
        val hasDoubleButtons = ReplacementType.isNewFlow(model.replacementType)
        val buttonReplacementText = resourceProvider.getString(R.string.order_page_replacement_button)
        val buttonCollectedText = resourceProvider.getString(R.string.order_page_collected_button)
        return when (position) {
            0 -> ScanListButtonViewData(isButtonEnabled = false, isButtonVisible = false, buttonTitle = "", buttonAction = EmptyButtonAction)
            // In the new flow, the button is visible only when at least one replacement exists and
            // all are selected. It is enabled whenever no replacement is unselected.
            1 -> ScanListButtonViewData(
                isButtonEnabled = if (hasDoubleButtons) noUnselectedReplaces else true,
                isButtonVisible = if (hasDoubleButtons) allReplacesSelected else allCollectedOrReplaces,
                buttonTitle = if (hasDoubleButtons) buttonReplacementText else buttonCollectedText,
                buttonAction = ButtonStateAction(hasDoubleButtons, this)
            )
            else -> {
                // The trailing lambda is the button action, so this button runs the same bulk
                // collect as onCollectedBtnClicked.
                ScanListButtonViewData(
                    isButtonEnabled = true,
                    isButtonVisible = allCollectedOrReplaces,
                    buttonTitle = buttonCollectedText
                ) { onCollectedBtnClicked() }
            }
        }
    }

    /**
     * Called from onPositiveRemoveProductClicked. Errors in the reasons flow go to
     * handleDeleteReasonsError instead of cancelling the scope.
     */
    private fun getDeleteReasons() {
        viewModelScope.launch(Dispatchers.IO) {
            deleteReasonsUseCase.getDeleteReasons()
                .catch { handleDeleteReasonsError(this@ScanListTabsViewModel, it) }
                .collect(DeleteReasonsCollector(this@ScanListTabsViewModel))
        }
    }

    private fun loadPositions() {
        // Both flows are obtained on IO. combine emits nothing until each flow has produced at
        // least once, so the tabs stay empty until both changes and positions have arrived.
        viewModelScope.launch(Dispatchers.IO) {
            val change = getChangesForOrderUseCase.execute(model.id)
            val positions = orderPositionsUseCase.execute(model.id)

            // combine rebuilds the tabs from the latest of both flows whenever either one emits.
            change
                .combine(positions) { changes, orderPositions -> combinePositions(this@ScanListTabsViewModel, changes, orderPositions) }
                .catch { handleLoadPositionsError(it) }
                .collect(PositionsLoadCollector(this@ScanListTabsViewModel))
        }
    }

    private fun observeCancelledOrders() {
        // This runs on the default dispatcher of viewModelScope. A cancellation of this order
        // stops its collection.
        viewModelScope.launch {
            cancelledOrderController.getCancelledOrderFlow()
                .catch { logCancelledOrdersError(it) }
                .collect(CancelledOrderCollector(this@ScanListTabsViewModel))
        }
    }

    /**
     * A quantity of 1 or less is marked collected immediately and counted as a scan. For example,
     * quantity 3 opens the amount dialog, while quantity 1 posts the "added" message and sends the
     * collected copy.
     */
    private fun showDialogOrChangePosition(item: OrderPositionModel) {
        when (item.quantity.value > 1) {
            true -> showProductAmountDialog.postValue(item)
            false -> {
                val message = resourceProvider.getString(R.string.product_add, item.name)
                showMessage.postValue(message)
                changeOrderPositionModel(item.copy(isCollected = true), true)
            }
        }
    }

    /**
     * This must run before the change is sent, because it fires only while no position is
     * collected yet, so only the first scanned product of the order is tracked. A null picker code
     * is sent as an empty string.
     */
    private fun trackFirstScannedProduct() {
        val anyCollected = positionClickManager.positions.any { it.isCollected }
        if (!anyCollected) {
            val currentTime = LocalDateTime.now()
            val eventParam = mapOf(
                "date" to currentTime.toFormattedDate(),
                "time" to currentTime.toFormattedTime(),
                "items_count" to positionClickManager.positions.size.toString(),
                "order_sum" to model.totalPrice.toString(),
                "user_comment" to model.comment.toString(),
                "picker_id" to (model.pickerCode.value ?: "")
            )
            analytics.sendEvent("Order - First SKU Scan", eventParam)
        }
    }

    /**
     * Unlike changeOrderPositionModel, this skips the network speed log and first-scan tracking,
     * and its result goes to the shared ProductAmountCollector object.
     */
    private fun updateProductAmount(updatedItem: OrderPositionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            productChangeUseCase.execute(updatedItem)
                .catch { logProductAmountError(it) }
                .collect(ProductAmountCollector)
        }
    }

    /**
     * Each missing tab value counts as 0. buyoutItems counts only collected change rows in the
     * collected tab, and acceptedItemsCount counts all change rows in the accepted tab.
     */
    internal fun updateScanListViewDataState(position: Int) {
        with(this@ScanListTabsViewModel) {
            val positionSize = substitutedItems.value?.items?.size ?: 0
            val buyoutItems = collectedItems.value?.items?.filterIsInstance<ProductsChangeViewData>()?.filter { it.collected }?.size ?: 0
            val acceptedItemsCount = acceptedItems.value?.items?.filterIsInstance<ProductsChangeViewData>()?.size ?: 0
            val state = ScanTabsViewData(getButtonState(position), acceptedItemsCount, positionSize, buyoutItems)
            scanListScreenViewState.postValue(state)
        }
    }

    private fun changeOrderPositionModel(
        updatedPosition: OrderPositionModel,
        isFromScan: Boolean
    ) {
        // The network speed is logged for this position id before the change is sent. First-scan
        // tracking runs only for changes that come from a scan.
        viewModelScope.launch(Dispatchers.IO) {
            networkSpeedManager.logNetworkSpeed(updatedPosition.id)
            if (isFromScan) trackFirstScannedProduct()

            productChangeUseCase.execute(updatedPosition)
                .catch { logChangeOrderPositionError(it) }
                .collect(ChangeOrderPositionCollector(this@ScanListTabsViewModel))
        }
    }

    fun onPageChanged(currentPagePosition: Int) {
        this.currentPagePosition = currentPagePosition
        updateScanListViewDataState(currentPagePosition)
    }

    /**
     * DCT devices open the PDT scanner and other devices open the camera scan screen. Both open in
     * ADD mode with the product being replaced.
     */
    fun onReplaceProductClicked(productId: String) {
        val screen = when {
            dctResolver.isDctDevice() -> ScanPDTScreen.scan(
                model = ScanPDTModel(
                    orderId = model.id,
                    replacementProductId = productId
                ),
                scanType = ScanType.ADD
            )
            else -> ScanScreen.scan(
                model = ScanModel(
                    orderId = model.id,
                    replacedProductId = productId
                ),
                scanType = ScanType.ADD
            )
        }
        router.navigateTo(screen)
    }

    fun onPositiveRemoveProductClicked() {
        getDeleteReasons()
    }

    fun onDeleteProductClicked(items: List<DeleteReasonModel>) {
        positionClickManager.onDeleteProductClicked(items)
    }

    /**
     * FORCE_NEW_CHANGE runs the scan path for every position matching the product id. CHANGE
     * passes only the reason title to the manager. Any other type lets the manager build the
     * updated item, which is sent as a non-scan change.
     */
    fun onReasonWithIdConfirmClicked(reasonItemModel: ReasonItemModel, reasonType: ReasonType) {
        if (reasonType == ReasonType.FORCE_NEW_CHANGE) {
            positionClickManager.positions.forEach { position ->
                if (position.id == reasonItemModel.productId) showDialogOrChangePosition(position)
            }
            return
        }
        if (reasonType == ReasonType.CHANGE) {
            this@ScanListTabsViewModel.positionClickManager.onReplaceReasonClicked(reasonItemModel.title)
            return
        }
        positionClickManager.onReasonWithIdConfirmClicked(reasonItemModel) { item ->
            changeOrderPositionModel(item, false)
        }
    }

    /**
     * Only a collected position can be adjusted. If no id matches or the match is not collected,
     * nothing is posted.
     */
    fun onProductWeightAdjustmentClicked(id: String) {
        positionClickManager.positions.firstOrNull { position ->
            position.id == id && position.isCollected
        }?.let { showProductAmountDialog.postValue(it) }
    }

    fun onHeaderLongClicked(
        productId: String,
        canBeChanged: Boolean
    ) {
        positionClickManager.onHeaderLongClicked(productId, canBeChanged)
    }

    fun onProductCollectClicked(id: String) {
        positionClickManager.onProductCollectClicked(id)
    }

    fun onProductLongClicked(id: String) {
        positionClickManager.onProductLongClicked(id)
    }

    fun onProductClicked(id: String) {
        positionClickManager.onProductClicked(id)
    }

    fun onPositiveRecoveryProductClicked() {
        positionClickManager.onPositiveRecoveryProductClicked { item ->
            changeOrderPositionModel(item, false)
        }
    }

    /**
     * The quantity never goes below 1. For example, 3 becomes 2, and 1 stays 1 but is still sent
     * as an update.
     */
    fun onProductDecreaseClicked(id: String) {
        positionClickManager.positions.firstOrNull { it.id == id }?.let {
            updateProductAmount(
                it.copy(quantity = it.quantity.copy(value = max(1, it.quantity.value - 1)))
            )
        }
    }

    fun onProductIncreaseClicked(id: String) {
        positionClickManager.positions.firstOrNull { it.id == id }?.let {
            updateProductAmount(it.copy(quantity = it.quantity.copy(value = it.quantity.value + 1)))
        }
    }

    /**
     * The selection is stored through the use case only, and no view state is posted from here.
     */
    fun onSelectButtonClicked(changeId: String, replacedProductId: String, isSelected: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            selectChangeUseCase.execute(
                changeId,
                model.id,
                replacedProductId,
                isSelected
            )
        }
    }

    /**
     * Only selected replacements are confirmed, but ids collects the replaced product ids of every
     * replacement, selected or not, skipping null ones.
     */
    internal fun onReplacementsConfirmedBtnClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            val validReplacements = replacements.filter { it.isSelected }
            val items = mutableMapOf<String, ChangePositionModel>()
            // selected replacements with the same id are merged, their quantities summed up
            validReplacements.forEach {
                val existing = items[it.id]
                // The first entry for an id keeps its other fields. For example, two selected
                // entries with id "a" and quantities 2 and 3 become one entry with quantity 5.
                items[it.id] = existing?.copy(
                    quantity = existing.quantity.copy(
                        value = existing.quantity.value + it.quantity.value
                    )
                ) ?: it
            }
            val itemsList = items.values.toList()

            val ids = mutableListOf<String>().also { it.addAll(replacements.mapNotNull { it.replacedProductId }) }
            confirmChangesUseCase.execute(model.id, itemsList, ids)
        }
    }

    fun onBalloonClicked(text: String) {
    }

    fun onBalloonDismissClicked(text: String) {
    }

    /**
     * Only positions that are not collected and not removed count. The hint that sorts first is
     * shown if it is non-null. The analytics event is sent even when the count is 0, for example
     * when every position is collected.
     */
    internal fun showBalloon(orderPositions: List<OrderPositionModel>) {
        val sortedPositions = orderPositions.filter { !it.isCollected && !it.productRemoved }
            .sortedBy { it.hint }
        sortedPositions.firstOrNull()?.hint?.let { message ->
            showBalloon.postValue(message)
        }

        analytics.sendEvent(
            "Hints - Tooltip Shown",
            mapOf("shows_count" to sortedPositions.size.toString())
        )
    }
}
