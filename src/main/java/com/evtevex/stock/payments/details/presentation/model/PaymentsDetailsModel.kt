package com.evtevex.stock.payments.details.presentation.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PaymentsDetailsModel(val title: String, val id: String): Serializable
