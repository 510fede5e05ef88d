package com.evtevex.stock.payments.list.presentation.model

sealed class PaymentsViewData {
    data class Data(
        val id: Long,
        val title: String,
    ) : PaymentsViewData()

    object Loading : PaymentsViewData()
}
