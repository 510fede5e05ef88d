/*
 * Shows an order's content block: title, price and count text, plus a nested list of the item's
 * entries, and reports taps on the whole row through OrderDetailActions. The holder creates one
 * ContentItemAdapter and reuses it across binds, passing each new entry list to it with
 * submitList.
 */
package app.order.view

import com.evtevex.stock.common.databinding.ItemOrderContentBinding
import com.evtevex.stock.extension.clearDecorations
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.features.order.adapter.ContentItemAdapter
import com.evtevex.stock.features.order.adapter.ContentItemSpaceDecoration
import com.evtevex.stock.ui.adapter.CommonViewHolder
import ordermodel.OrderDetailItem.ContentItem

class ContentViewHolder(private val binding: ItemOrderContentBinding, private val callbacks: OrderDetailActions) :
    CommonViewHolder<ContentItem>(binding.root) {

    /**
     * The holder owns this adapter and keeps it across rebinds, so a recycled row reuses it rather
     * than building a new one.
     */
    private val adapter: ContentItemAdapter = ContentItemAdapter()

    init {
        // This listener is set once at creation, and onContentClicked fires only while the holder
        // has a model.
        itemView.setDebounceOnClickListener {
            model?.let { callbacks.onContentClicked() }
        }
    }

    override fun onBind(position: Int, model: ContentItem) {
        with(binding) {
            tvItemOrderContentTitle.text = model.title
            tvItemOrderContentPrice.text = model.price
            tvItemOrderContentCount.text = model.count

            // Decorations are cleared first because this runs on every bind; without it, each
            // rebind would add another spacing decoration on top of the old ones.
            rvItemOrderContent.clearDecorations()
            rvItemOrderContent.adapter = adapter
            rvItemOrderContent.addItemDecoration(ContentItemSpaceDecoration(binding.rvItemOrderContent.context))
            adapter.submitList(model.items)
        }
    }
}
