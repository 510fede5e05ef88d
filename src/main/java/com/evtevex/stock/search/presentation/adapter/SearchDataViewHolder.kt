/*
 * Binds one product entry to the order-product row and reports taps with the product id. onBind
 * copies text, visibility, image, alpha and colours from the model into the views. The click
 * listener set in init reads the holder's current model, so a click while model is null does
 * nothing.
 */
package com.evtevex.stock.search.presentation.adapter

import android.graphics.Paint

import com.evtevex.stock.common.databinding.ItemOrderProductBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.search.presentation.model.SearchViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class SearchDataViewHolder(
    private val binding: ItemOrderProductBinding,
    private val onClick: (String) -> Unit
) : CommonViewHolder<SearchViewData.Data>(binding.root) {

    override fun onBind(position: Int, model: SearchViewData.Data) = with(binding) {
        tvItemOrderProductCount.text = model.count
        tvItemOrderProductCountOld.apply {
            // The strike-through flag is OR-ed into the existing flags, so other paint flags are
            // kept and rebinding a recycled view adds nothing new.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            showTextOrHide(model.oldCount)
        }
        tvItemOrderProductTitle.text = model.title
        tvItemOrderProductPrice.text = model.price
        tvItemOrderAddedPicker.showNow(model.isAddByPicker)
        ivItemOrderProduct.setSquareImage(model.imageUrl)
        ivItemOrderCollected.showNow(model.collected)
        ivItemOrderProduct.alpha = model.alpha
        // Both text colours go through the context.color extension. backgroundColor instead goes
        // straight to setBackgroundResource, so it must be a resource id.
        tvItemOrderProductTitle.setTextColor(
            tvItemOrderProductTitle.context.color(
                model.textColor
            )
        )
        tvItemOrderProductCount.setTextColor(
            tvItemOrderProductCount.context.color(
                model.countTextColor
            )
        )
        tvItemOrderProductCount.setBackgroundResource(model.backgroundColor)
    }

    init {
        binding.root.setDebounceOnClickListener {
            model?.id?.let { onClick(it) }
        }
    }
}
