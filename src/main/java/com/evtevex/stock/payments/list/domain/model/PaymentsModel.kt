package com.evtevex.stock.payments.list.domain.model

import androidx.annotation.Keep
import ne.d_2

@Keep
class PaymentsModel(val id: Long, val date: d_2)
