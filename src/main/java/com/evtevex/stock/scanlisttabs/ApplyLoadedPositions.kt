/*
 * Publishes loaded scan data to the view model's three pages (substitutions, accepted and
 * collected), then sets category positions and shows a balloon in timed stages. It suspends for
 * about one second in all, so each later step waits on the pauses before it.
 */
package com.evtevex.stock.scanlisttabs

import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ScanPageModel
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData
import com.evtevex.stock.scanlisttabs.model.ScanListTabViewData
import kotlinx.coroutines.delay

internal suspend fun applyLoadedPositions(
    viewModel: ScanListTabsViewModel,
    filteredData: List<ChangeTabViewData>,
    scanTabModel: ScanListTabViewData,
    data: Pair<List<ChangeTabViewData>, List<OrderPositionModel>>
) {
    val items = viewModel.acceptedItems.value?.items
    if (items.isNullOrEmpty()) {
        val substitutedItems = viewModel.substitutedItems.value?.items
        if (!substitutedItems.isNullOrEmpty()) {
        }
    }

    val iconId = R.drawable.ic_emty
    // The substitutions page shows filteredData and uses the changes-empty text when that list is
    // empty.
    val substitutedItems = ScanPageModel(R.string.order_page_changes_empty, iconId, filteredData)

    // With no substitutions, the accepted page gets the finished text and the empty icon; with any
    // substitutions, it gets the substitutions text and the call-client icon.
    val emptyTextId = if (substitutedItems.items.isNullOrEmpty())
        R.string.order_page_accepted_finished else R.string.order_page_accepted_substitutions
    val emptyIconId = if (substitutedItems.items.isNullOrEmpty())
        iconId else R.drawable.ic_call_client
    val acceptedItems = ScanPageModel(emptyTextId, emptyIconId, scanTabModel.accepted)

    val collectedItems = ScanPageModel(R.string.order_page_collected_empty, iconId, scanTabModel.collected)

    viewModel.substitutedItems.value = substitutedItems
    viewModel.acceptedItems.value = acceptedItems
    viewModel.collectedItems.value = collectedItems
    // Runs after all three pages are assigned, so the current page's state is built from the new
    // data.
    viewModel.updateScanListViewDataState(viewModel.currentPagePosition)

    delay(400L)

    // Category positions are set 400 ms after the pages are published.
    viewModel.acceptedCategoryPosition.value = scanTabModel.acceptedCategories
    viewModel.collectedCategoryPosition.value = scanTabModel.collectedCategories

    delay(600L)

    // The balloon gets the full order position list 600 ms after the category positions are set.
    viewModel.showBalloon(data.second)
}
