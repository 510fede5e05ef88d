/*
 * Shows the subtitle text of one subtitle row; two subtitle rows count as the same item when this
 * text is equal.
 */
package com.evtevex.stock.features.order.adapter

import com.evtevex.stock.common.databinding.ItemOrderSubtitleBinding
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ProductsSubtitleViewHolder(
    private val binding: ItemOrderSubtitleBinding
) : CommonViewHolder<ProductsViewData.ProductsSubtitleViewData>(binding.root) {

    override fun onBind(position: Int, model: ProductsViewData.ProductsSubtitleViewData) {
        binding.tvItemOrderSubtitle.text = model.subtitle
    }
}
