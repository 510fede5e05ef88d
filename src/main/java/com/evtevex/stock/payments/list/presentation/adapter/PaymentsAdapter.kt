package com.evtevex.stock.payments.list.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.payments.list.R
import com.evtevex.stock.payments.list.databinding.ItemPaymentBinding
import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class PaymentsAdapter(
    private val onClick: (PaymentsViewData.Data) -> Unit
) : ListAdapter<PaymentsViewData, CommonViewHolder<out PaymentsViewData>>(PaymentsItemCallback()) {

    private fun createDataViewHolder(parent: ViewGroup): PaymentsDataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
        val binding = ItemPaymentBinding.bind(view)
        return PaymentsDataViewHolder(binding, onClick)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): PaymentsLoadingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_loading, parent, false)
        return PaymentsLoadingViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PaymentsViewData.Data -> VIEW_TYPE_DATA
            is PaymentsViewData.Loading -> VIEW_TYPE_LOADING
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder<out PaymentsViewData>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bindHolder(position, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<out PaymentsViewData> {
        return when (viewType) {
            VIEW_TYPE_DATA -> createDataViewHolder(parent)
            VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    companion object {
        const val VIEW_TYPE_DATA = 1
        const val VIEW_TYPE_LOADING = 3
    }
}
