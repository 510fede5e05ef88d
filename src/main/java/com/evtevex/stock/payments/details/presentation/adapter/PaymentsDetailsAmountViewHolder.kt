/*
 * Binds an Amount row by writing the item's title and price into the amount layout's two text
 * views, overwriting whatever a recycled holder showed before.
 */
package com.evtevex.stock.payments.details.presentation.adapter

import com.evtevex.stock.payments.details.databinding.ItemPaymentsDetailsAmountBinding
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class PaymentsDetailsAmountViewHolder(
    private val binding: ItemPaymentsDetailsAmountBinding
) : CommonViewHolder<PaymentsDetailsViewData.Amount>(binding.root) {

    override fun onBind(position: Int, model: PaymentsDetailsViewData.Amount) {
        binding.tvPaymentsDetailsTitle.setText(model.title)
        binding.tvPaymentsDetailsPrice.setText(model.price)
    }
}
