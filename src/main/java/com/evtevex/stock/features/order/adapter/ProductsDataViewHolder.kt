/*
 * Fills one product row from ProductsProductViewData and reports taps on it with the product's id
 * through the adapter's callback.
 */
package com.evtevex.stock.features.order.adapter

import android.graphics.Paint

import com.evtevex.stock.common.databinding.ItemOrderProductBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ProductsDataViewHolder(
    private val binding: ItemOrderProductBinding,
    private val onClick: (String) -> Unit
) : CommonViewHolder<ProductsViewData.ProductsProductViewData>(binding.root) {

    /**
     * The listener is set once per holder and reads the model at click time, so a recycled holder
     * reports the item it now shows; while model is null a tap does nothing.
     */
    init {
        binding.root.setDebounceOnClickListener {
            model?.let {
                onClick(it.id)
            }
        }
    }

    override fun onBind(position: Int, model: ProductsViewData.ProductsProductViewData) {
        binding.tvItemOrderProductCount.text = model.count
        binding.tvItemOrderProductCountOld.apply {
            // OR-ing the flag keeps strike-through on and leaves the other paint flags untouched,
            // so rebinding the same view changes nothing further.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }.showTextOrHide(model.oldCount)
        binding.tvItemOrderProductTitle.text = model.title
        binding.tvItemOrderProductPrice.text = model.price
        binding.tvItemOrderAddedPicker.showNow(model.isAddByPicker)

        binding.ivItemOrderProduct.setSquareImage(model.imageUrl)
        binding.ivItemOrderCollected.showNow(model.collected)

        binding.ivItemOrderProduct.alpha = model.alpha

        binding.tvItemOrderProductTitle.setTextColor(binding.tvItemOrderProductTitle.context.color(model.textColor))
        binding.tvItemOrderProductCount.setTextColor(binding.tvItemOrderProductCount.context.color(model.countTextColor))
        // backgroundColor is applied as a resource id, not as a color value.
        binding.tvItemOrderProductCount.setBackgroundResource(model.backgroundColor)
    }
}
