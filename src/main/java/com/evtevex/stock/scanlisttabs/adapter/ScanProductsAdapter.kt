/*
 * Shows a mixed list of category headers and product change rows. It picks a view type from each
 * item's concrete class and inflates the matching holder, and ProductsItemCallback diffs the
 * submitted lists. Product rows receive the adapter's callbacks, while header rows need none.
 */
package com.evtevex.stock.scanlisttabs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.common.R
import com.evtevex.stock.common.databinding.ItemCategoryHeaderBinding
import com.evtevex.stock.common.databinding.ItemChangeProductBinding
import com.evtevex.stock.features.order.adapter.ProductsItemCallback
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ScanProductsAdapter(
    private val callbacks: ScanProductsAdapterCallbacks
) : ListAdapter<ProductsViewData, CommonViewHolder<out ProductsViewData>>(ProductsItemCallback()) {

    companion object {
        const val VIEW_TYPE_CATEGORY = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Only these two subtypes are supported. Any other ProductsViewData in the submitted list
     * throws at layout time.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ProductsViewData.ProductsCategoryHeader -> VIEW_TYPE_CATEGORY
            is ProductsViewData.ProductsChangeViewData -> VIEW_TYPE_ITEM
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    override fun onBindViewHolder(holder: CommonViewHolder<out ProductsViewData>, position: Int) {
        holder.bindHolder(position, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<out ProductsViewData> = when (viewType) {
        VIEW_TYPE_CATEGORY -> createCategoryViewHolder(parent)
        VIEW_TYPE_ITEM -> createProductViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown item type")
    }

    private fun createCategoryViewHolder(parent: ViewGroup): ScanCategoryViewHolder {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_header, parent, false)
        val binding = ItemCategoryHeaderBinding.bind(view)
        return ScanCategoryViewHolder(binding)
    }

    private fun createProductViewHolder(parent: ViewGroup): ScanProductsDataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_change_product, parent, false)
        val binding = ItemChangeProductBinding.bind(view)
        return ScanProductsDataViewHolder(binding, callbacks)
    }
}
