/*
 * Shows the title of one header row; ProductsItemCallback treats two headers as the same item when
 * their titles match.
 */
package com.evtevex.stock.features.order.adapter

import com.evtevex.stock.common.databinding.ItemOrderHeaderBinding
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ProductsHeaderViewHolder(
    private val binding: ItemOrderHeaderBinding
) : CommonViewHolder<ProductsViewData.ProductsHeaderViewData>(binding.root) {

    override fun onBind(position: Int, model: ProductsViewData.ProductsHeaderViewData) {
        binding.tvItemOrderHeader.text = model.title
    }
}
