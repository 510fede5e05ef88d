package com.evtevex.stock.payments.details.presentation.model

sealed class PaymentsDetailsViewData {
    object Loading: PaymentsDetailsViewData()

    data class Data(val title: String, val subtitle: String): PaymentsDetailsViewData()
    data class Amount(val title: String, val price: String): PaymentsDetailsViewData()
}
