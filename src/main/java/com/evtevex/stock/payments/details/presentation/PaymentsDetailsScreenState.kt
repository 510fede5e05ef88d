/*
 * States the details screen renders: a list of view rows, or an error whose message may be null.
 */
package com.evtevex.stock.payments.details.presentation

import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData

sealed class PaymentsDetailsScreenState {
    data class Data(val items: List<PaymentsDetailsViewData>) : PaymentsDetailsScreenState()
    data class Error(val message: String?) : PaymentsDetailsScreenState()
}
