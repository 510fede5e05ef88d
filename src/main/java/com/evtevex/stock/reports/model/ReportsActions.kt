/*
 * Defines the two clicks the reports screen can send: payments and history.
 */
package com.evtevex.stock.reports.model

sealed class ReportsActions {

    object OnPaymentsClicked : ReportsActions()

    object OnHistoryClicked : ReportsActions()

}
