/*
 * The two states the fragment renders: a list of converted rows, or an error message that may be
 * null.
 */
package com.evtevex.stock.payments.list.presentation

import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData

sealed class PaymentsScreenState {

    data class Data(val items: List<PaymentsViewData>) : PaymentsScreenState()
    data class Error(val message: String?) : PaymentsScreenState()
}
