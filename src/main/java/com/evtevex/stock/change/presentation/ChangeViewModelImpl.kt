/*
 * Drives the product replacement dialog: it builds the header state, loads the candidate
 * replacements and turns user clicks into use case calls, navigation and one-shot UI events. The
 * replacement type picks the flow: the new flow loads substitutions for the order position, and
 * the other flow shows a list converted from nothing. Loaded candidates are kept in
 * replacementProducts, and the click handlers look items up there by id. Use case flows run on the
 * IO dispatcher and report back through LiveData. Failures are either logged or passed to the
 * error handler, which turns them into a shown message.
 */
package com.evtevex.stock.change.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtevex.stock.ScanType
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.change.R
import com.evtevex.stock.change.domain.DeleteReasonsUseCase
import com.evtevex.stock.change.model.ChangeDialogViewData
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCase
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCase
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.change.ChangeActionType
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.DeleteReasonModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.scan.ScanModel
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.scan.ScanScreen
import com.evtevex.stock.scanpdt.ScanPDTModel
import com.evtevex.stock.scanpdt.ScanPDTScreen
import com.github.terrakok.cicerone.Router
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class ChangeViewModelImpl(
    private val model: ChangeProductModel,
    private val deleteReasonsUseCase: DeleteReasonsUseCase,
    private val errorHandler: ErrorHandler,
    private val analytics: Analytics,
    private val changeProductsConvert: ChangeProductsConverter,
    private val router: Router,
    private val dctResolver: DctResolver,
    private val substitutionsForPositionUseCase: GetChangesForPositionUseCase,
    private val submitProductForChangeUseCase: SubmitProductForChangeUseCase,
    private val addChangeUseCase: AddChangeUseCase,
    private val resourceProvider: ResourceProvider,
    private val removeProductUseCase: RemoveProductUseCase,

    ) : ViewModel(), ChangeViewModel {
    /**
     * Latest candidates from the substitutions flow, replaced as a whole on the main thread; it is
     * empty until the first emission, so item clicks before then return without doing anything.
     */
    private var replacementProducts: MutableList<ChangePositionModel> = mutableListOf()

    /**
     * One-shot events, so a value is delivered once rather than replayed on resubscribe; only the
     * header state is plain LiveData and keeps its last value.
     */
    private val showProgress = SingleLiveEvent<Boolean>()
    private val showMessage = SingleLiveEvent<String>()
    private val replaceWithClose = SingleLiveEvent<Unit>()
    private val changeItems = SingleLiveEvent<List<ChangeViewData>>()
    private val deleteWithClose = SingleLiveEvent<List<DeleteReasonModel>>()
    private val changeScreenState = MutableLiveData<ChangeDialogViewData>()

    override fun getShowProgress() = showProgress
    override fun getShowMessage() = showMessage
    override fun getReplaceWithClose() = replaceWithClose
    override fun getChangeItems() = changeItems
    override fun getDeleteWithClose() = deleteWithClose
    override fun getChangeScreenState() = changeScreenState

    /**
     * Header state is set first, while replacementProducts is still empty, so a select-type screen
     * starts with the close button hidden.
     */
    init {
        changeScreenState()
        if (ReplacementType.isNewFlow(model.replacementType)) {
            loadSubstitutions()
        } else {
            val converted = changeProductsConvert.convert(null, model.replacementType)
            changeItems.value = converted
        }
    }

    /**
     * Writes the changed candidate for this position with the boolean flag false; errors are only
     * logged, and the result is ignored, so any refresh of the list must come from the
     * substitutions flow emitting again.
     */
    private fun addChangeUseCase(model: ChangePositionModel) {
        viewModelScope.launch(Dispatchers.IO) {
            addChangeUseCase.execute(model, this@ChangeViewModelImpl.model.productId, false)
                .catch { Timber.e(it) }
                .collect()
        }

    }

    /**
     * Select-type screens show the close button only once at least one candidate is chosen, so
     * this is rerun after every load; other types never show it and use the other pair of flags.
     */
    private fun changeScreenState() {
        if (ReplacementType.isSelect(model.replacementType)) {
            val title = resourceProvider.getString(R.string.new_change_title)
            val subtitle = resourceProvider.getString(R.string.new_change_subtitle)
            val showCloseButton = replacementProducts.any { it.isChosen }
            changeScreenState.value = ChangeDialogViewData(title, subtitle, showCloseButton, true, false)
        } else {
            val title = resourceProvider.getString(R.string.change_title)
            val subtitle = resourceProvider.getString(R.string.change_subtitle)
            changeScreenState.value = ChangeDialogViewData(title, subtitle, false, false, true)
        }
    }

    /**
     * Each emission of the substitutions flow is converted off the main thread and then published;
     * an error is logged and leaves the previous list and header as they were.
     */
    private fun loadSubstitutions() {
        viewModelScope.launch(Dispatchers.IO) {
            substitutionsForPositionUseCase.execute(model.productId, model.orderId)
                .catch { cause -> Timber.e(cause) }
                .collect { changes ->
                    val products = changes.toMutableList()
                    val items = changeProductsConvert.convert(products, model.replacementType)
                    // The list swap, the item update and the header recalculation happen together
                    // on main so click handlers never see a list that is out of step with what is
                    // shown.
                    withContext(Dispatchers.Main) {
                        replacementProducts = products
                        changeItems.value = items
                        changeScreenState()
                    }
                }
        }
    }

    private fun onDeleteProductClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress is shown on start and hidden on completion, including after an error, so
            // the spinner cannot stay stuck; the loaded reasons are handed to the view, which
            // closes with them.
            deleteReasonsUseCase.getDeleteReasons()
                .onStart { showProgress.postValue(true) }
                .onCompletion { showProgress.postValue(false) }
                .catch { errorHandler.proceed(it) { message -> showMessage.postValue(message) } }
                .collect { deleteWithClose.postValue(it) }
        }
    }

    /**
     * On success it shows the removed message and closes the dialog; on failure only the error
     * message is posted and the dialog stays open.
     */
    private fun removePosition(model: ChangeProductModel) {
        viewModelScope.launch(Dispatchers.IO) {
            removeProductUseCase.execute(model.orderId, model.productId)
                .catch { cause -> errorHandler.proceed(cause) { message -> showMessage.postValue(message) } }
                .collect {
                    showMessage.postValue(resourceProvider.getString(R.string.change_removed))
                    replaceWithClose.postValue(Unit)
                }
        }
    }

    override fun onActionItemClicked(actionType: ChangeActionType) {
        when (actionType) {
            ChangeActionType.ADD -> {
                // Devices flagged as DCT get the PDT scanner screen; others get the camera scan
                // screen, both in ADD mode for this order and product.
                val screen = if (dctResolver.isDctDevice) {
                    val pdtModel = ScanPDTModel(model.orderId, model.productId, this.model.replacementType)
                    ScanPDTScreen.scan(pdtModel, ScanType.ADD)
                } else {
                    val scanModel = ScanModel(model.orderId, model.productId, this.model.replacementType)
                    ScanScreen.scan(scanModel, ScanType.ADD)
                }
                router.navigateTo(screen)
                // In the new flow the dialog stays open so scanned additions can appear in the
                // list; otherwise it closes once navigation starts.
                if (!ReplacementType.isNewFlow(this.model.replacementType)) {
                    replaceWithClose.call()
                }
            }
            ChangeActionType.NO_REPLACEMENT_FOUND -> {
                analytics.sendEvent("Order – No replacement button clicked")

                // "No replacement" means submitting the position for change in the new flow, but
                // removing the position from the order in the old one.
                if (ReplacementType.isNewFlow(this.model.replacementType)) {
                    onReplaceProductClicked()
                } else {
                    removePosition(this.model)
                }
            }
            ChangeActionType.DELETE -> onDeleteProductClicked()
            else -> {}
        }
    }

    /**
     * Raises the quantity by one, for example 2 becomes 3, and saves it through the change use
     * case.
     */
    override fun onAddItemClicked(productId: String) {
        analytics.sendEvent("Order – SKU Edit Finish")
        val product = replacementProducts.find { it.id == productId } ?: return
        val newItem = product.copy(quantity = product.quantity.copy(value = product.quantity.value + 1))
        addChangeUseCase(newItem)
    }

    override fun onChosenItemClicked(productId: String) {
        // At most two candidates may be chosen: with two already chosen, picking a third shows the
        // limit message, while unchoosing one of the two still toggles normally.
        val isLimit = replacementProducts.count{ it.isChosen } >= 2
        val product = replacementProducts.find { it.id == productId } ?: return
        if (isLimit && !product.isChosen) {
            showMessage.postValue(resourceProvider.getString(R.string.change_max_limit_reached))
            return
        }
        addChangeUseCase(product.copy(isChosen = !product.isChosen))
    }

    /**
     * Sends the screen closed event before the ViewModel scope is cancelled by the base class.
     */
    override fun onCleared() {
        analytics.sendEvent("Screen - Change", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onRemoveItemClicked(productId: String) {
        analytics.sendEvent("Order – SKU Edit Finish")
        val product = replacementProducts.find { it.id == productId } ?: return
        // Quantity never goes below 1: 3 becomes 2, and 1 stays 1 but is still saved.
        val value = max(1, product.quantity.value - 1)
        val newItem = product.copy(quantity = product.quantity.copy(value = value))
        addChangeUseCase(newItem)
    }

    /**
     * Submits this order position for change; on success it shows the added message and closes the
     * dialog, on failure it only shows the mapped error.
     */
    override fun onReplaceProductClicked() {
        analytics.sendEvent("Screen - Change", "screen_state" to "opened")
        analytics.sendEvent("Order - SKU remove to add")
        viewModelScope.launch(Dispatchers.IO) {
            submitProductForChangeUseCase.execute(model.orderId, model.productId)
                .catch { errorHandler.proceed(it) { message -> showMessage.postValue(message) } }
                .collect {
                    // Switches to main because call() on the close event sets its value directly,
                    // which LiveData allows only on the main thread.
                    withContext(Dispatchers.Main) {
                        showMessage.postValue(resourceProvider.getString(R.string.change_added))
                        replaceWithClose.call()
                    }
                }
        }
    }
}
