package com.evtevex.stock.payments.list.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData

internal class PaymentsItemCallback : DiffUtil.ItemCallback<PaymentsViewData>() {
    override fun areContentsTheSame(oldItem: PaymentsViewData, newItem: PaymentsViewData): Boolean {
        return if (oldItem is PaymentsViewData.Data && newItem is PaymentsViewData.Data) {
            oldItem.title == newItem.title
        } else if (oldItem is PaymentsViewData.Loading && newItem is PaymentsViewData.Loading) {
            true
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: PaymentsViewData, newItem: PaymentsViewData): Boolean {
        return if (oldItem is PaymentsViewData.Data && newItem is PaymentsViewData.Data) {
            oldItem.id == newItem.id
        } else if (oldItem is PaymentsViewData.Loading && newItem is PaymentsViewData.Loading) {
            true
        } else {
            false
        }
    }
}
