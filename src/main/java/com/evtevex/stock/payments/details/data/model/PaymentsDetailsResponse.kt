package com.evtevex.stock.payments.details.data.model

import androidx.annotation.Keep
import java.math.BigDecimal
import ne.d_2

@Keep
class PaymentsDetailsResponse(
    val amount: BigDecimal,
    val date: d_2,
    val data: List<PaymentsDetailsItemResponse>
)
