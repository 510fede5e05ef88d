/*
 * Shows a list of image strings, each bound by a ContentItemViewHolder as a circular image, and
 * diffs submitted lists with ContentItemCallback.
 */
package com.evtevex.stock.features.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.evtevex.stock.common.R
import com.evtevex.stock.common.databinding.ItemOrderContentImageBinding

class ContentItemAdapter :
    ListAdapter<String, ContentItemViewHolder>(ContentItemCallback()) {

    override fun onBindViewHolder(holder: ContentItemViewHolder, position: Int) {
        // A null item is skipped and leaves the recycled holder's views as they were.
        getItem(position)?.let {
            holder.bindHolder(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_order_content_image, parent, false)
        val binding = ItemOrderContentImageBinding.bind(view)
        return ContentItemViewHolder(binding)
    }

    /**
     * A string is both its own identity and its own content, so an edited string is diffed as a
     * removal plus an insertion rather than an in-place change.
     */
    private class ContentItemCallback : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
