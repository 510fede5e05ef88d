/*
 * Turns clicks on order positions in a scan list into analytics events and single-shot UI events,
 * and builds updated position copies. Callers set positions, and every handler looks up entries in
 * it by id. A long click records recoveryProductId or removeProductId, and the confirm handlers
 * later read that id, so a long click must come first. Updated positions are never stored here:
 * they go only to the caller's callback, which must refresh positions itself.
 */
package com.evtevex.stock.scanlisttabs

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.common.R
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.features.order.model.DeleteReasonModel
import com.evtevex.stock.features.order.model.OrderDeleteReasonModel
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ReplacementType
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.product.R as ProductR
import com.evtevex.stock.scanproduct.model.ScanProductModel

/**
 * The order model's replacementType picks the long-click flow, and its id goes into each
 * ChangeProductModel.
 */
class ScanPositionClickManagerImpl(
    private val analytics: Analytics,
    private val model: OrderModel,
    private val resourceProvider: ResourceProvider
) : ScanPositionClickManager {

    /**
     * An id with no match here makes every lookup handler do nothing.
     */
    override var positions: List<OrderPositionModel> = listOf()
    override val showRecoveryDialog = SingleLiveEvent<Unit>()
    /**
     * Set only by a long click on a removed position and never cleared here, so a later confirm
     * reuses the last id.
     */
    override var recoveryProductId: String? = null
    override val showRemoveDialog = SingleLiveEvent<Unit>()
    /**
     * Set by a long click on an active position and read by the three remove or replace handlers.
     */
    override var removeProductId: String? = null

    override val openChangeFragment = SingleLiveEvent<ChangeProductModel>()
    override val openProductBottomSheet = SingleLiveEvent<ScanProductModel>()
    override val openReasonFragment = SingleLiveEvent<ReasonModel>()
    override val showReasonBottomSheet = SingleLiveEvent<ReasonModel>()

    // Toggles the removed state of the position with the given id and passes the updated copy on
    private fun recoveryOrRemoveProduct(
        positionId: String,
        itemModel: ReasonItemModel?,
        changeOrderPositionModel: (OrderPositionModel) -> Unit
    ) {
        // This local shadows the order model field, which is why the handlers below write
        // this.model.
        val model = positions.find { it.id == positionId }
        model?.let {
            // Example: a removed position with originalQuantity 5 becomes quantity 5,
            // productRemoved false, submittedForChange false. An active one with quantity 3 gets a
            // quantity copy whose first field is 0, productRemoved true and submittedForChange
            // unchanged. In both cases deleteReason comes from itemModel, so null clears it.
            changeOrderPositionModel(
                it.copy(
                    quantity = if (it.productRemoved) it.originalQuantity else it.quantity.copy(
                        0
                    ),
                    productRemoved = !it.productRemoved,
                    submittedForChange = if (it.productRemoved) false else it.submittedForChange,
                    deleteReason = itemModel?.let { OrderDeleteReasonModel(it.id, it.title) }
                )
            )
        }
    }

    override fun onDeleteProductClicked(items: List<DeleteReasonModel>) {

        // Each DeleteReasonModel's const becomes the item id and its description the title.
        openReasonFragment.value = ReasonModel(
            title = resourceProvider.getString(R.string.reason_title_delete),
            items = items.map { ReasonItemModel(id = it.const, title = it.description) },
            eventName = "Order - SKU BC reason fail",
            reasonType = ReasonType.DELETE
        )
    }

    override fun onHeaderLongClicked(id: String, showSubstitute: Boolean) {
        analytics.sendEvent("Order \u2013 SKU Click", mapOf("source" to "scan list"))
        val model = positions.find { it.id == id }
        // Only positions submitted for change open the sheet here; an unknown id or a false flag
        // does nothing.
        if (model?.submittedForChange == true) {
            openProductBottomSheet.value = ScanProductModel(model, this.model, showSubstitute)
        }
    }

    override fun onPositiveRecoveryProductClicked(
        itemModel: ReasonItemModel?,
        changeOrderPositionModel: (OrderPositionModel) -> Unit
    ) {
        analytics.sendEvent("Order \u2013 SKU Bring back Confirm")
        // itemModel is not forwarded; null is passed, so the restored position has no delete
        // reason.
        this.recoveryProductId?.let {
            recoveryOrRemoveProduct(it, null, changeOrderPositionModel)
        }
    }

    override fun onPositiveRemoveProductClicked(
        itemModel: ReasonItemModel?,
        changeOrderPositionModel: (OrderPositionModel) -> Unit
    ) {
        analytics.sendEvent("Order \u2013 SKU Remove Confirm")
        this.removeProductId?.let {
            // The chosen reason is passed, so the position is removed with it as its delete reason.
            recoveryOrRemoveProduct(it, itemModel, changeOrderPositionModel)
        }
    }

    override fun onProductClicked(id: String) {
        analytics.sendEvent("Order \u2013 SKU Click", mapOf("source" to "scan list"))
        val model = positions.find { it.id == id }
        // Comparing with false skips both removed positions and unknown ids (null), and the sheet
        // opens with changes disabled.
        if (model?.productRemoved == false) {
            openProductBottomSheet.value = ScanProductModel(model, this.model, canAddChanges = false)
        }
    }

    override fun onProductCollectClicked(id: String) {
        // The target travels as productId, which the reason screen hands back.
        showReasonBottomSheet.value = ReasonModel(
            title = resourceProvider.getString(ProductR.string.reason_title_force),
            items = listOf(
                ReasonItemModel("1", resourceProvider.getString(ProductR.string.reason_1)),
                ReasonItemModel("2", resourceProvider.getString(ProductR.string.reason_2)),
                ReasonItemModel("3", resourceProvider.getString(ProductR.string.reason_3)),
                ReasonItemModel("4", resourceProvider.getString(ProductR.string.reason_4))

            ),
            eventName = "Order - SKU BC reason fail",
            reasonType = ReasonType.FORCE_NEW_CHANGE,
            productId = id
        )
    }

    override fun onProductLongClicked(id: String) {
        val model = positions.find { it.id == id }
        model?.let {
            // Because let is inline, the return exits onProductLongClicked, so a removed position
            // only offers recovery.
            if (it.productRemoved) {
                analytics.sendEvent("Order \u2013 SKU Bring back long Click")
                recoveryProductId = id
                showRecoveryDialog.call()
                return
            }

            analytics.sendEvent("Order \u2013 SKU Long Click")
            // The id is stored before the flow is chosen, so whichever follow-up screen answers
            // can find the position.
            removeProductId = id
            // In the new flow, eventName and reasonType are passed positionally after the three
            // change reasons.
            if (ReplacementType.isNewFlow(this.model.replacementType)) {
                openReasonFragment.value = ReasonModel(
                    title = resourceProvider.getString(R.string.reason_title_change),
                    items = listOf(
                        ReasonItemModel("8", resourceProvider.getString(R.string.reason_8)),
                        ReasonItemModel("6", resourceProvider.getString(R.string.reason_6)),
                        ReasonItemModel("7", resourceProvider.getString(R.string.reason_7))
                    ),
                    "Order - Change requested",
                    ReasonType.CHANGE
                )
            } else {
                // In the old flow, any type but DONT_CALL_REMOVE opens the change screen for this
                // position and order, and DONT_CALL_REMOVE goes straight to the remove dialog.
                if (this.model.replacementType != ReplacementType.DONT_CALL_REMOVE)
                    openChangeFragment.value = ChangeProductModel(
                        id,
                        this.model.id,
                        replacementType = this.model.replacementType
                    )
                else showRemoveDialog.call()
            }
        }
    }

    override fun onReasonWithIdConfirmClicked(
        reasonItemModel: ReasonItemModel,
        changeOrderPositionModel: (OrderPositionModel) -> Unit
    ) {
        analytics.sendEvent(
            "Order - SKU Remove reason",
            mapOf("reason" to reasonItemModel.title)
        )
        // The helper toggles, so this removes with the reason only while the stored position is
        // still active in positions.
        this.removeProductId?.let {
            recoveryOrRemoveProduct(it, reasonItemModel, changeOrderPositionModel)
        }
    }

    override fun onReplaceReasonClicked(reasonTitle: String) {
        // Under DONT_CALL_REMOVE this sends no event and opens nothing.
        if (model.replacementType != ReplacementType.DONT_CALL_REMOVE) {
            analytics.sendEvent(
                "Order - SKU Remove reason",
                mapOf("reason" to reasonTitle)
            )
            // With no recorded id, the analytics event is still sent but no screen opens.
            this.removeProductId?.let {
                openChangeFragment.value = ChangeProductModel(
                    it,
                    model.id,
                    replacementType = model.replacementType
                )
            }
        }
    }
}
