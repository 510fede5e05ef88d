/*
 * Domain model holding a report's total amount, its date and its item list, kept by @Keep from
 * being stripped or renamed by the code shrinker.
 */
package com.evtevex.stock.payments.details.domain.model

import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
class PaymentsDetailsModel(
    val amount: BigDecimal,
    val date: LocalDate,
    val data: List<PaymentsDetailsItemModel>
)
