/*
 * Shows a list of change items in a RecyclerView, with ListAdapter using ChangeTabItemCallback to
 * diff each new list against the old one. Every row is inflated from item_order_change, bound with
 * its generated binding and wrapped in a ScanChangesViewHolder that shares one callbacks object.
 * On bind, the holder gets both its position and the item at that position.
 */
package com.evtevex.stock.features.scan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.evtevex.stock.common.R
import com.evtevex.stock.common.databinding.ItemOrderChangeBinding
import com.evtevex.stock.scanlisttabs.adapter.ChangeTabItemCallback
import com.evtevex.stock.scanlisttabs.adapter.ScanChangesAdapterCallbacks
import com.evtevex.stock.scanlisttabs.adapter.ScanChangesViewHolder
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ScanChangesAdapter(
    private val callbacks: ScanChangesAdapterCallbacks
) : ListAdapter<ChangeTabViewData, CommonViewHolder<out ChangeTabViewData>>(ChangeTabItemCallback()) {

    override fun onBindViewHolder(
        holder: CommonViewHolder<out ChangeTabViewData>,
        position: Int
    ) {
        val item = getItem(position)
        // The out-projected holder type cannot take an item, so it is cast to the invariant type.
        // onCreateViewHolder only ever builds ScanChangesViewHolder.
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as CommonViewHolder<ChangeTabViewData>
        viewHolder.bindHolder(position, item)
    }

    /**
     * viewType is ignored, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<out ChangeTabViewData> {
        return ItemOrderChangeBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_change, parent, false)
        ).let {
            ScanChangesViewHolder(it, callbacks)
        }
    }
}
