/*
 * Shows the payment details list as three kinds of rows, chosen by the runtime class of each
 * PaymentsDetailsViewData item. getItemViewType maps Data, Amount and Loading to the companion
 * constants. RecyclerView passes that constant to onCreateViewHolder, which inflates the matching
 * layout and holder, and onBindViewHolder hands the item to that holder. New lists are diffed
 * against old ones by ListAdapter using PaymentsDetailsItemCallback.
 */
package com.evtevex.stock.payments.details.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.payments.details.R
import com.evtevex.stock.payments.details.databinding.ItemPaymentsDetailsAmountBinding
import com.evtevex.stock.payments.details.databinding.ItemPaymentsDetailsBinding
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class PaymentsDetailsAdapter :
    ListAdapter<PaymentsDetailsViewData, CommonViewHolder<out PaymentsDetailsViewData>>(
        PaymentsDetailsItemCallback()
    ) {

    /**
     * These values must stay distinct and be handled in both getItemViewType and
     * onCreateViewHolder. A type that one returns and the other lacks ends in the else branch and
     * throws.
     */
    companion object {
        const val VIEW_TYPE_DATA = 1
        const val VIEW_TYPE_AMOUNT = 2
        const val VIEW_TYPE_LOADING = 3
    }

    private fun createAmountViewHolder(parent: ViewGroup): PaymentsDetailsAmountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout params of the item's root apply.
        val view = inflater.inflate(R.layout.item_payments_details_amount, parent, false)
        val binding = ItemPaymentsDetailsAmountBinding.bind(view)
        return PaymentsDetailsAmountViewHolder(binding)
    }

    private fun createDataViewHolder(parent: ViewGroup): PaymentsDetailsDataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_payments_details, parent, false)
        val binding = ItemPaymentsDetailsBinding.bind(view)
        return PaymentsDetailsDataViewHolder(binding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): PaymentsDetailsLoadingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_payments_details_loading, parent, false)
        return PaymentsDetailsLoadingViewHolder(view)
    }

    /**
     * Any other subclass of PaymentsDetailsViewData reaches else and throws while the list is
     * being laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PaymentsDetailsViewData.Data -> VIEW_TYPE_DATA
            is PaymentsDetailsViewData.Amount -> VIEW_TYPE_AMOUNT
            is PaymentsDetailsViewData.Loading -> VIEW_TYPE_LOADING
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * The cast depends on the holder having been created for this item's view type, so its type
     * parameter matches the item's class. The cast is unchecked, so a mismatch between the two
     * when blocks is not detected here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: CommonViewHolder<out PaymentsDetailsViewData>,
        position: Int
    ) {
        val model = getItem(position)
        (holder as CommonViewHolder<PaymentsDetailsViewData>).bindHolder(position, model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<out PaymentsDetailsViewData> {
        return when (viewType) {
            VIEW_TYPE_DATA -> createDataViewHolder(parent)
            VIEW_TYPE_AMOUNT -> createAmountViewHolder(parent)
            VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }
}
