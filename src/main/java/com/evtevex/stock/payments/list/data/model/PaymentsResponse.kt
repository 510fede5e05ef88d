/*
 * Carries one payment's id and date in data-layer form, which PaymentsMapper maps into
 * PaymentsModel.
 */
package com.evtevex.stock.payments.list.data.model

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

@Keep
class PaymentsResponse(val id: Long, val date: LocalDate)
