/*
 * Tells DiffUtil how to match ProductsViewData rows between an old and a new list. areItemsTheSame
 * decides which rows are the same item, by id for product and change rows and by their text for
 * headers, subtitles and category headers; areContentsTheSame is asked only for pairs that matched
 * and decides whether the row must be rebound.
 */
package com.evtevex.stock.features.order.adapter

import androidx.recyclerview.widget.DiffUtil

import com.evtevex.stock.features.order.model.ProductsViewData

class ProductsItemCallback : DiffUtil.ItemCallback<ProductsViewData>() {

    /**
     * Rows of different subtypes never match, and any pair outside the listed cases, such as two
     * total rows, is reported as different items.
     */
    override fun areItemsTheSame(oldItem: ProductsViewData, newItem: ProductsViewData): Boolean =
        when {
            oldItem is ProductsViewData.ProductsProductViewData && newItem is ProductsViewData.ProductsProductViewData ->
                oldItem.id == newItem.id
            oldItem is ProductsViewData.ProductsChangeViewData && newItem is ProductsViewData.ProductsChangeViewData ->
                oldItem.id == newItem.id
            oldItem is ProductsViewData.ProductsHeaderViewData && newItem is ProductsViewData.ProductsHeaderViewData ->
                oldItem.title == newItem.title
            oldItem is ProductsViewData.ProductsSubtitleViewData && newItem is ProductsViewData.ProductsSubtitleViewData ->
                oldItem.subtitle == newItem.subtitle
            oldItem is ProductsViewData.ProductsCategoryHeader && newItem is ProductsViewData.ProductsCategoryHeader ->
                oldItem.title == newItem.title
            else -> false
        }

    /**
     * The id is not compared here because DiffUtil calls this only after areItemsTheSame returned
     * true. For example, a product with id "A" whose price moves from "10" to "12" matches as the
     * same item but fails here, so the row is rebound in place.
     */
    override fun areContentsTheSame(oldItem: ProductsViewData, newItem: ProductsViewData): Boolean {
        return when {
            oldItem is ProductsViewData.ProductsProductViewData && newItem is ProductsViewData.ProductsProductViewData ->
                oldItem.price == newItem.price
                        && oldItem.title == newItem.title
                        && oldItem.count == newItem.count
                        && oldItem.oldCount == newItem.oldCount
                        && oldItem.collected == newItem.collected
                        && oldItem.isAddByPicker == newItem.isAddByPicker
                        && oldItem.imageUrl == newItem.imageUrl
                        && oldItem.textColor == newItem.textColor
                        && oldItem.alpha == newItem.alpha
                        && oldItem.countTextColor == newItem.countTextColor
                        && oldItem.backgroundColor == newItem.backgroundColor
            // Change rows are compared on the same eleven fields as product rows.
            oldItem is ProductsViewData.ProductsChangeViewData && newItem is ProductsViewData.ProductsChangeViewData ->
                oldItem.price == newItem.price
                        && oldItem.title == newItem.title
                        && oldItem.count == newItem.count
                        && oldItem.oldCount == newItem.oldCount
                        && oldItem.collected == newItem.collected
                        && oldItem.isAddByPicker == newItem.isAddByPicker
                        && oldItem.imageUrl == newItem.imageUrl
                        && oldItem.textColor == newItem.textColor
                        && oldItem.alpha == newItem.alpha
                        && oldItem.countTextColor == newItem.countTextColor
                        && oldItem.backgroundColor == newItem.backgroundColor
            oldItem is ProductsViewData.ProductsCategoryHeader && newItem is ProductsViewData.ProductsCategoryHeader ->
                oldItem.title == newItem.title
            else -> oldItem == newItem
        }
    }
}
