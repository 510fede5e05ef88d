/*
 * Builds the reports menu as a list of rows held in Compose state and turns click actions into
 * analytics events plus router navigation. Hiding the fragment swaps the list for a Clear marker,
 * and showing it again logs a report click and rebuilds the list.
 */
package com.evtevex.stock.reports

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.features.order.model.PickerType
import com.evtevex.stock.history.list.HistoryScreen
import com.evtevex.stock.payments.list.presentation.PaymentsScreen
import com.evtevex.stock.reports.model.ReportItemType
import com.evtevex.stock.reports.model.ReportsActions
import com.evtevex.stock.reports.model.ReportsViewData
import com.github.terrakok.cicerone.Router

class ReportsViewModelImpl(
    private val resourceProvider: ResourceProvider,
    private val router: Router,
    private val analytics: Analytics,
    private val appConfigDataSource: TestableRemoteConfigDataSource,
    private val prefs: Prefs
) : ViewModel(), ReportsViewModel {

    /**
     * Starts as a single Loading entry, but init replaces it synchronously, so the first read
     * after construction already sees the built list.
     */
    private val state: MutableState<List<ReportsViewData>> =
        mutableStateOf(listOf(ReportsViewData.Loading))

    override fun getState() = state

    init {
        analytics.sendEvent("Screen - Report", "screen_state" to "opened")
        analytics.sendEvent("Report \u2013 Report Click")
        buildList()
    }

    private fun buildList() {
        val list = mutableListOf<ReportsViewData>()
        list.add(
            ReportsViewData.Item(
                R.drawable.ic_clock_red,
                R.color.picker_white,
                resourceProvider.getString(R.string.reports_history_title),
                ReportItemType.HISTORY
            )
        )

        // Read on every rebuild, so a changed picker type in prefs shows up the next time the
        // screen is shown.
        val pickerType = prefs.pickerType
        // Payments are not shown for external or unknown pickers
        when (pickerType) {
            // For example, an external picker's list holds only History, while any other stored
            // value gets History followed by Payments.
            PickerType.EXTERNAL.type, PickerType.UNKNOWN.type -> {
            }
            else -> {
                list.add(
                    ReportsViewData.Item(
                        R.drawable.ic_money,
                        R.color.picker_white,
                        resourceProvider.getString(R.string.reports_payments_title),
                        ReportItemType.PAYMENTS
                    )
                )
            }
        }

        // Assigning a new list rather than mutating the old one is what notifies Compose readers
        // of the state.
        state.value = list
    }

    private fun onHistoryItemClicked() {
        analytics.sendEvent("Report \u2013 History Click")
        router.navigateTo(HistoryScreen.history())
    }

    private fun onPaymentsItemClicked() {
        analytics.sendEvent("Report \u2013 Payout Click")
        router.navigateTo(PaymentsScreen.payments())
    }

    override fun onAction(action: ReportsActions) {
        when (action) {
            ReportsActions.OnHistoryClicked -> onHistoryItemClicked()
            ReportsActions.OnPaymentsClicked -> onPaymentsItemClicked()
        }
    }

    override fun onBackPressed() {
        // Exit leaves the current screen through the Cicerone router.
        router.exit()
    }

    override fun onCleared() {
        // Paired with the opened event in init, so one open and one close event are sent per view
        // model lifetime, not per hide and show.
        analytics.sendEvent("Screen - Report", "screen_state" to "closed")
        super.onCleared()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // While hidden, only Clear is shown; nothing is rebuilt until the fragment is shown
            // again.
            state.value = listOf(ReportsViewData.Clear)
        } else {
            analytics.sendEvent("Report \u2013 Report Click")
            buildList()
        }
    }

}
