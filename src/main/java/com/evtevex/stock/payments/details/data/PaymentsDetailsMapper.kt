/*
 * Converts a payments details network response into its domain model: amount and date are copied
 * unchanged.
 */
package com.evtevex.stock.payments.details.data

import com.evtevex.stock.Mapper
import com.evtevex.stock.payments.details.data.model.PaymentsDetailsResponse
import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsItemModel
import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel

class PaymentsDetailsMapper : Mapper<PaymentsDetailsResponse, PaymentsDetailsModel>() {

    override fun mapValue(value: PaymentsDetailsResponse): PaymentsDetailsModel {
        return PaymentsDetailsModel(
            amount = value.amount,
            date = value.date,
            data = value.data.map { item ->
                PaymentsDetailsItemModel(
                    key = item.key,
                    value = item.value
                )
            }
        )
    }
}
