package com.evtevex.stock.payments.list.presentation.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.payments.list.databinding.ItemPaymentBinding
import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class PaymentsDataViewHolder(
    private val binding: ItemPaymentBinding,
    onClick: (PaymentsViewData.Data) -> Unit
) : CommonViewHolder<PaymentsViewData.Data>(binding.root) {

    init {
        binding.root.setDebounceOnClickListener {
            model?.also { onClick(it) }
        }
    }

    override fun onBind(position: Int, model: PaymentsViewData.Data) {
        with(binding) {
            tvPaymentTitle.setText(model.title)
        }
    }
}
