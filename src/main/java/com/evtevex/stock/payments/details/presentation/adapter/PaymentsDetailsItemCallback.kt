/*
 * Tells ListAdapter how to diff two payment detail lists. Items of different classes never match.
 * Data and Amount rows count as the same item when their titles are equal, and as unchanged when
 * their subtitle or price is equal. Any two Loading placeholders are the same, unchanged item.
 */
package com.evtevex.stock.payments.details.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData

internal class PaymentsDetailsItemCallback : DiffUtil.ItemCallback<PaymentsDetailsViewData>() {

    /**
     * Consulted only for pairs that areItemsTheSame matched. For example, an Amount whose title
     * stays the same but whose price goes from 10 to 12 is rebound in place rather than removed
     * and inserted.
     */
    override fun areContentsTheSame(
        oldItem: PaymentsDetailsViewData,
        newItem: PaymentsDetailsViewData
    ): Boolean {
        when {
            oldItem is PaymentsDetailsViewData.Data && newItem is PaymentsDetailsViewData.Data ->
                return oldItem.subtitle == newItem.subtitle

            oldItem is PaymentsDetailsViewData.Amount && newItem is PaymentsDetailsViewData.Amount ->
                return oldItem.price == newItem.price

            oldItem is PaymentsDetailsViewData.Loading && newItem is PaymentsDetailsViewData.Loading ->
                return true
        }
        return false
    }

    override fun areItemsTheSame(
        oldItem: PaymentsDetailsViewData,
        newItem: PaymentsDetailsViewData
    ): Boolean {
        when {
            oldItem is PaymentsDetailsViewData.Data && newItem is PaymentsDetailsViewData.Data ->
                return oldItem.title == newItem.title

            oldItem is PaymentsDetailsViewData.Amount && newItem is PaymentsDetailsViewData.Amount ->
                return oldItem.title == newItem.title

            oldItem is PaymentsDetailsViewData.Loading && newItem is PaymentsDetailsViewData.Loading ->
                return true
        }
        return false
    }
}
