/*
 * Renders an order's rows, mixing headers, products, subtitles and totals in one list.
 * getItemViewType maps each ProductsViewData subtype to a view type, onCreateViewHolder inflates
 * the matching layout and holder for that type, and onBindViewHolder hands the item to whichever
 * holder was created. Only product holders receive onClick, which is called with a product's id.
 */
package com.evtevex.stock.features.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.evtevex.stock.common.R
import com.evtevex.stock.common.databinding.ItemOrderHeaderBinding
import com.evtevex.stock.common.databinding.ItemOrderProductBinding
import com.evtevex.stock.common.databinding.ItemOrderSubtitleBinding
import com.evtevex.stock.common.databinding.ItemOrderTotalBinding
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ProductsAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<ProductsViewData, CommonViewHolder<out ProductsViewData>>(ProductsItemCallback()) {

    /**
     * Any other subtype, such as ProductsChangeViewData or ProductsCategoryHeader, throws here, so
     * lists given to this adapter must hold only the four handled kinds.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProductsViewData.ProductsProductViewData -> VIEW_TYPE_PRODUCT
        is ProductsViewData.ProductsHeaderViewData -> VIEW_TYPE_HEADER
        is ProductsViewData.ProductsSubtitleViewData -> VIEW_TYPE_SUBTITLE
        is ProductsViewData.ProductsTotalViewData -> VIEW_TYPE_TOTAL
        else -> throw IllegalArgumentException("Unknown item type")
    }

    /**
     * The out-projected holder type cannot accept an item, so it is cast; the cast holds because
     * RecyclerView binds a holder only at positions whose view type matches the one it was created
     * for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CommonViewHolder<out ProductsViewData>, position: Int) {
        val viewData = getItem(position)
        (holder as CommonViewHolder<ProductsViewData>).bindHolder(position, viewData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<out ProductsViewData> {
        // Each branch must mirror getItemViewType; a type returned there with no branch here
        // throws.
        return when (viewType) {
            VIEW_TYPE_HEADER -> createHeaderViewHolder(parent)
            VIEW_TYPE_PRODUCT -> createProductViewHolder(parent)
            VIEW_TYPE_SUBTITLE -> createProductSubtitle(parent)
            VIEW_TYPE_TOTAL -> createProductTotalViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createProductTotalViewHolder(parent: ViewGroup): ProductsTotalViewHolder {
        return ProductsTotalViewHolder(
            ItemOrderTotalBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_total, parent, false)
            )
        )
    }

    private fun createProductSubtitle(parent: ViewGroup): ProductsSubtitleViewHolder {
        return ProductsSubtitleViewHolder(
            ItemOrderSubtitleBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_subtitle, parent, false)
            )
        )
    }

    private fun createProductViewHolder(parent: ViewGroup): ProductsDataViewHolder {
        return ProductsDataViewHolder(
            ItemOrderProductBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_product, parent, false)
            ),
            onClick
        )
    }

    private fun createHeaderViewHolder(parent: ViewGroup): ProductsHeaderViewHolder {
        return ProductsHeaderViewHolder(
            ItemOrderHeaderBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_header, parent, false)
            )
        )
    }

    /**
     * The values only need to differ from each other; RecyclerView uses them to pick and reuse
     * holders.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 5
        const val VIEW_TYPE_PRODUCT = 6
        const val VIEW_TYPE_SUBTITLE = 7
        const val VIEW_TYPE_TOTAL = 8
    }
}
