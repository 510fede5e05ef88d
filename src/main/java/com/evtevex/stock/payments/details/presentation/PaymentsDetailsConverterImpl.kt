/*
 * Turns a payments details domain model into a flat list of view rows. The first row is an amount
 * row with a localized title and the formatted price, followed by one data row per item in the
 * items' order.
 */
package com.evtevex.stock.payments.details.presentation

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.payments.details.R
import com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData

class PaymentsDetailsConverterImpl(
    private val resourceProvider: ResourceProvider
) : PaymentsDetailsConverter {

    override fun convert(model: PaymentsDetailsModel): List<PaymentsDetailsViewData> {
        return buildList {
            PaymentsDetailsViewData.Amount(
                title = resourceProvider.getString(R.string.orders_payments_details_amount),
                price = resourceProvider.getString(R.string.order_cost, model.amount)
            )
                .let { add(it) }

            // Each item's key becomes the row title and its value the subtitle, so an empty item
            // list yields only the amount row.
            model.data
                .map { PaymentsDetailsViewData.Data(title = it.key, subtitle = it.value) }
                .let { addAll(it) }
        }
    }
}
