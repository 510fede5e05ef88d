package com.evtevex.stock.payments.list.data.model

import androidx.annotation.Keep
import ne.d_2

@Keep
class PaymentsResponse(val id: Long, val date: d_2)
