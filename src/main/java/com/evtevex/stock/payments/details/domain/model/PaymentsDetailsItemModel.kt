package com.evtevex.stock.payments.details.domain.model

import androidx.annotation.Keep

@Keep
class PaymentsDetailsItemModel(
    val key: String,
    val value: String
)
