package com.evtevex.stock.payments.list.data

import com.evtevex.stock.Mapper
import com.evtevex.stock.payments.list.data.model.PaymentsResponse
import com.evtevex.stock.payments.list.domain.model.PaymentsModel

class PaymentsMapper: Mapper<PaymentsResponse, PaymentsModel>() {
    override fun mapValue(value: PaymentsResponse): PaymentsModel {
        return PaymentsModel(
            id = value.id,
            date = value.date
        )
    }
}
