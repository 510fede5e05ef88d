/*
 * A view holder for a category header row; it copies the header model's title into the binding's
 * category text view.
 */
package com.evtevex.stock.scanlisttabs

import com.evtevex.stock.common.databinding.ItemCategoryHeaderBinding
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ScanCategoryViewHolder(private val binding : ItemCategoryHeaderBinding) :
        CommonViewHolder<ProductsViewData.ProductsCategoryHeader>(binding.root) {
    override fun onBind(position: Int, model: ProductsViewData.ProductsCategoryHeader) {
        binding.category.text = model.title
    }
}
