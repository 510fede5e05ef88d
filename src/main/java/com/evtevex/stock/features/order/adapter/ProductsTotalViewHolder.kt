/*
 * Binds one ProductsTotalViewData row of the order list to its layout: the price string is
 * assigned straight to its text view, while the subtitle is handed to showTextOrHide instead of
 * being assigned directly.
 */
package com.evtevex.stock.features.order.adapter

import com.evtevex.stock.common.databinding.ItemOrderTotalBinding
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.features.order.model.ProductsViewData.ProductsTotalViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ProductsTotalViewHolder(
    private val binding: ItemOrderTotalBinding
) : CommonViewHolder<ProductsTotalViewData>(binding.root) {

    override fun onBind(position: Int, model: ProductsTotalViewData) = with(binding) {
        tvItemOrderTotalPrice.text = model.price
        tvItemOrderTotalSubtitle.showTextOrHide(model.subtitle)
    }
}
