/*
 * Shows a mixed list of change items (products, actions and dividers) in a RecyclerView and uses
 * ChangeItemCallback to diff each new list against the old one. getItemViewType maps each item's
 * class to an integer type, onCreateViewHolder maps that type back to a holder built from the
 * matching layout, and onBindViewHolder hands the item to that holder. Product and action holders
 * share the callbacks given to this adapter, while dividers take none.
 */
package com.evtevex.stock.change.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.change.R
import com.evtevex.stock.change.databinding.ItemChangeActionBinding
import com.evtevex.stock.change.databinding.ItemChangeOptionBinding
import com.evtevex.stock.change.databinding.ItemDividerViewBinding
import com.evtevex.stock.features.order.change.ChangeItemCallback
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

/**
 * Adapter for change options, actions and dividers
 */
internal class ChangeAdapter(private val callbacks: ChangeAdapterCallbacks) :
    ListAdapter<ChangeViewData, CommonViewHolder<out ChangeViewData>>(ChangeItemCallback()) {

    /**
     * Any ChangeViewData subclass other than these three throws here, so a new item kind needs a
     * constant, a branch here and a matching branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (val data = getItem(position)) {
        is ChangeViewData.ChangeProductViewData -> VIEW_TYPE_PRODUCT
        is ChangeViewData.ChangeActionViewData -> VIEW_TYPE_ACTION
        is ChangeViewData.DividerViewData -> VIEW_TYPE_DIVIDER
        else -> throw IllegalArgumentException("Unknown item type")
    }

    override fun onBindViewHolder(holder: CommonViewHolder<out ChangeViewData>, position: Int) {
        val data = getItem(position)
        // The holder's type argument is a wildcard, so the item goes in through bindHolder; it
        // fits the holder because RecyclerView created that holder for this position's view type.
        holder.bindHolder(position, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<out ChangeViewData> {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> createProductViewHolder(parent)
            VIEW_TYPE_ACTION -> createActionViewHolder(parent)
            VIEW_TYPE_DIVIDER -> createDividerViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createProductViewHolder(parent: ViewGroup): ChangeProductViewHolder {
        // Inflating with the parent but attachToRoot false applies the parent's layout params, and
        // RecyclerView attaches the view itself later.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_change_option, parent, false)
        val binding = ItemChangeOptionBinding.bind(view)
        return ChangeProductViewHolder(binding, callbacks)
    }

    private fun createActionViewHolder(parent: ViewGroup): ChangeActionViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_change_action, parent, false)
        val binding = ItemChangeActionBinding.bind(view)
        return ChangeActionViewHolder(binding, callbacks)
    }

    private fun createDividerViewHolder(parent: ViewGroup): ChangeDividerViewHoder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_divider_view, parent, false)
        val binding = ItemDividerViewBinding.bind(view)
        return ChangeDividerViewHoder(binding)
    }


    companion object {
        const val VIEW_TYPE_PRODUCT = 1
        const val VIEW_TYPE_ACTION = 2
        const val VIEW_TYPE_DIVIDER = 3
    }

}
