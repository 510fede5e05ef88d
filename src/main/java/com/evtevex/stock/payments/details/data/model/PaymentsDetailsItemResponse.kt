package com.evtevex.stock.payments.details.data.model

import androidx.annotation.Keep

@Keep
class PaymentsDetailsItemResponse(
    val key: String,
    val value: String
)
