/*
 * Binds a Data row by writing the item's title and subtitle into the layout's two text views,
 * overwriting whatever a recycled holder showed before.
 */
package com.evtevex.stock.payments.details.presentation.adapter

import com.evtevex.stock.payments.details.databinding.ItemPaymentsDetailsBinding
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class PaymentsDetailsDataViewHolder(
    private val binding: ItemPaymentsDetailsBinding
) : CommonViewHolder<PaymentsDetailsViewData.Data>(binding.root) {

    override fun onBind(position: Int, model: PaymentsDetailsViewData.Data) {
        binding.tvPaymentsDetailsTitle.setText(model.title)
        binding.tvPaymentsDetailsSubtitle.setText(model.subtitle)
    }
}
