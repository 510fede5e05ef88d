/*
 * Shows a product category header row by writing the model's title into the single label of the
 * header layout.
 */
package com.evtevex.stock.scanlisttabs.adapter

import com.evtevex.stock.common.databinding.ItemCategoryHeaderBinding
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ScanCategoryViewHolder(
    private val binding: ItemCategoryHeaderBinding
) : CommonViewHolder<ProductsViewData.ProductsCategoryHeader>(binding.root) {

    override fun onBind(position: Int, model: ProductsViewData.ProductsCategoryHeader) {
        binding.category.setText(model.title)
    }
}
