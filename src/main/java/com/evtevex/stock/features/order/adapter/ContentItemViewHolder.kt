/*
 * Binds one image string to the item's image view, shown as a circle; the position argument is not
 * used.
 */
package com.evtevex.stock.features.order.adapter

import com.evtevex.stock.common.databinding.ItemOrderContentImageBinding
import com.evtevex.stock.extension.setCircleImage
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ContentItemViewHolder(
    private val binding: ItemOrderContentImageBinding
) : CommonViewHolder<String>(binding.root) {

    override fun onBind(position: Int, model: String) {
        binding.ivItemContent.setCircleImage(model)
    }
}
