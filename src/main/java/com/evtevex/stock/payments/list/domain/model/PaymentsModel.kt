/*
 * Domain payment with an id and a date, produced from PaymentsResponse and turned into list rows
 * by the converter.
 */
package com.evtevex.stock.payments.list.domain.model

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

@Keep
class PaymentsModel(val id: Long, val date: LocalDate)
