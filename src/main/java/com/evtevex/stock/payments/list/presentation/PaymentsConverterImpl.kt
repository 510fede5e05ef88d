package com.evtevex.stock.payments.list.presentation

import com.evtevex.stock.extension.toRuLocaleMonth
import com.evtevex.stock.payments.list.domain.model.PaymentsModel
import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData

class PaymentsConverterImpl : PaymentsConverter {

    /**
     * Returns a new list with one Data item per payment, in input order. Empty input gives an
     * empty list.
     */
    override fun convert(payments: List<PaymentsModel>): List<PaymentsViewData> = ArrayList<PaymentsViewData>().apply {
        // Each label is day of the month and the Russian-locale month, separated by a space.
        payments
                .map { payment ->
                    PaymentsViewData.Data(payment.id, "${payment.date.dayOfMonth} ${payment.date.toRuLocaleMonth()}")
                }.let { addAll(it) }
    }
}
