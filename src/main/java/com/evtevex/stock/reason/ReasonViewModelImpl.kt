/*
 * Holds the state of the reason bottom sheet: the reason list, the selected item, whether confirm
 * is enabled, and the title. Items from the ReasonModel are copied once into reasons without
 * icons. Each click stores the id and publishes a converted copy of the list. Confirming either
 * emits the chosen item or fires a plain dismiss event, depending on the reason type.
 */
package com.evtevex.stock.reason

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.features.reason.model.ReasonItemModel
import com.evtevex.stock.features.reason.model.ReasonModel
import com.evtevex.stock.features.reason.model.ReasonType
import com.evtevex.stock.mvvm.SingleLiveEvent
import com.evtevex.stock.reason.model.ReasonViewData

class ReasonViewModelImpl(
    private val model: ReasonModel,
    private val reasonConverter: ReasonConverter,
    private val analytics: Analytics
) : ViewModel(), ReasonViewModel {

    private val reasons = ArrayList<ReasonViewData>()
    private var cachedId: String? = null

    private val listItem: MutableLiveData<List<ReasonViewData>> = MutableLiveData()
    private val buttonState: MutableLiveData<Boolean> = MutableLiveData(false)

    private val title: MutableLiveData<String> = MutableLiveData(model.title)
    private val dismissBottomSheet: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val exitWithResult: SingleLiveEvent<ReasonItemModel> = SingleLiveEvent()

    override fun getListItem() = listItem
    override fun getButtonState() = buttonState
    override fun getTitle() = title
    override fun getDismissBottomSheet() = dismissBottomSheet
    override fun getExitWithResult() = exitWithResult

    init {
        analytics.sendEvent(
            "Screen - Reason",
            "screen_state" to "opened"
        )

        model.items.forEach { item ->
            reasons.add(ReasonViewData(item.id, item.title, null))
        }
        // The list is published as it is, so every row starts unchecked and buttonState stays
        // false until the first click.
        listItem.value = reasons
    }

    override fun onCleared() {
        analytics.sendEvent(
            "Screen - Reason",
            "screen_state" to "closed"
        )
        super.onCleared()
    }

    override fun onItemClicked(id: String) {
        cachedId = id
        buttonState.value = true
        // With ReasonConverterImpl, clicking b in [a, b, c] yields a new list where only b carries
        // the check icon, while reasons itself stays unchecked.
        listItem.value = reasonConverter.convert(reasons, id)
    }

    override fun onConfirmClicked() {
        // Does nothing until an item has been clicked, because cachedId starts as null.
        val reason = reasons.firstOrNull { it.id == cachedId } ?: return
        analytics.sendEvent(
            model.eventName,
            mapOf("item_name" to reason.title)
        )
        // Only these three types return a ReasonItemModel that carries the product id; any other
        // type just dismisses the sheet.
        if (model.reasonType == ReasonType.DELETE ||
            model.reasonType == ReasonType.CHANGE ||
            model .reasonType == ReasonType.FORCE_NEW_CHANGE
        ) {
            exitWithResult.value = ReasonItemModel(
                id = reason.id,
                title = reason.title,
                productId = model.productId
            )
        } else {
            dismissBottomSheet.call()
        }
    }
}
