package com.evtevex.stock.payments.details.domain.model

import androidx.annotation.Keep
import java.math.BigDecimal
import datetime.DateValue

@Keep
class PaymentsDetailsModel(
    val amount: BigDecimal,
    val date: DateValue,
    val data: List<PaymentsDetailsItemModel>
)
