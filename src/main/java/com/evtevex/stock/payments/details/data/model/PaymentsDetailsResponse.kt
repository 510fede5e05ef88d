/*
 * Report response with amount, date and detail entries; @Keep stops shrinking from removing it.
 */
package com.evtevex.stock.payments.details.data.model

import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
class PaymentsDetailsResponse(
    val amount: BigDecimal,
    val date: LocalDate,
    val data: List<PaymentsDetailsItemResponse>
)
