/*
 * Shows a list of HintViewData in a RecyclerView. Each submitted list is diffed against the
 * current one by HintItemCallback, each row is inflated from item_hint and wrapped in a
 * HintViewHolder, and binding passes the row's position and item to the holder's bindHolder.
 */
package com.evtevex.stock.hint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.hint.R
import com.evtevex.stock.hint.databinding.ItemHintBinding
import com.evtevex.stock.hint.model.HintViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HintAdapter: ListAdapter<HintViewData, CommonViewHolder<HintViewData>>(HintItemCallback()) {

    override fun onBindViewHolder(holder: CommonViewHolder<HintViewData>, position: Int) {
        holder.bindHolder(position, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<HintViewData> {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from item_hint are resolved.
        return HintViewHolder(
            ItemHintBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_hint, parent, false
                )
            )
        )
    }

    private class HintItemCallback: DiffUtil.ItemCallback<HintViewData>() {

        /**
         * Rows are matched by id. Contents compare only title and imageUrl, so a list where only
         * the subtitle changed does not rebind that row.
         */
        override fun areItemsTheSame(oldItem: HintViewData, newItem: HintViewData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HintViewData, newItem: HintViewData): Boolean =
            oldItem.title == newItem.title
                    && oldItem.imageUrl == newItem.imageUrl
    }
}
