/*
 * Shows reason rows in a RecyclerView, creating a ReasonViewHolder for each inflated row and
 * handing every holder the same click callback. ListAdapter diffs each submitted list through
 * ReasonItemCallback, so only rows that changed are rebound.
 */
package com.evtevex.stock.reason.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.reason.R
import com.evtevex.stock.reason.databinding.ItemReasonBinding
import com.evtevex.stock.reason.model.ReasonViewData

class ReasonAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<ReasonViewData, ReasonViewHolder>(ReasonItemCallback()) {

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bindHolder(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = ItemReasonBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reason, parent, false)
        )
        return ReasonViewHolder(binding, onClick)
    }

    private class ReasonItemCallback : DiffUtil.ItemCallback<ReasonViewData>() {
        override fun areItemsTheSame(
            oldItem: ReasonViewData,
            newItem: ReasonViewData
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ReasonViewData,
            newItem: ReasonViewData
        ): Boolean {
            // Rows are matched by id alone, and their contents count as unchanged only when both
            // title and drawableRes match. For example, a new title on the same id rebinds that
            // row in place instead of treating it as a removed item plus a new one.
            return oldItem.title == newItem.title && oldItem.drawableRes == newItem.drawableRes
        }
    }
}
