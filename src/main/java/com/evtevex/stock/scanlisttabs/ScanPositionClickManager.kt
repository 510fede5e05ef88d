/*
 * Declares the contract for reacting to taps on scan-list products and headers: callers give it
 * positions, invoke its click handlers, and observe LiveData that asks the screen to open product,
 * reason or change views or to show remove and recovery dialogs.
 */
package com.evtevex.stock.scanlisttabs

import androidx.lifecycle.LiveData
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.model.DeleteReasonModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.scanproduct.model.ScanProductModel

interface ScanPositionClickManager {
    /**
     * PositionsLoadCollector overwrites this with each loaded list of positions.
     */
    var positions: List<OrderPositionModel>
    val openProductBottomSheet: LiveData<ScanProductModel>
    val openReasonFragment: LiveData<ReasonModel>
    val openChangeFragment: LiveData<ChangeProductModel>
    val showRemoveDialog: LiveData<Unit>
    val showRecoveryDialog: LiveData<Unit>
    val showReasonBottomSheet: LiveData<ReasonModel>
    var removeProductId: String?
    var recoveryProductId: String?
    fun onProductCollectClicked(productId: String)
    fun onProductClicked(productId: String)
    fun onProductLongClicked(productId: String)
    fun onReplaceReasonClicked(productId: String)
    fun onDeleteProductClicked(reason: List<DeleteReasonModel>)
    fun onReasonWithIdConfirmClicked(reason: ReasonItemModel, callback: (OrderPositionModel) -> Unit)
    fun onHeaderLongClicked(orderIndex: String, isReplace: Boolean)
    /**
     * The item defaults to null, so a removal can be confirmed without a reason; the callback
     * receives an OrderPositionModel.
     */
    fun onPositiveRemoveProductClicked(item: ReasonItemModel? = null, networkCallback: (OrderPositionModel) -> Unit)
    fun onPositiveRecoveryProductClicked(item: ReasonItemModel? = null, networkCallback: (OrderPositionModel) -> Unit)
}
