/*
 * Binds one ProductsChangeViewData to a product row and sends the row's taps to
 * ScanProductsAdapterCallbacks along with the product id. The click listeners are set once, in
 * init, and read the holder's current model when a tap happens. onBind sets texts and the image,
 * and shows or hides controls from three flags: collected, deleted and isWeighted.
 */
package com.evtevex.stock.scanlisttabs.adapter

import android.view.View
import com.evtevex.stock.common.databinding.ItemChangeProductBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.features.order.model.ProductsViewData.ProductsChangeViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

/**
 * ViewHolder for changed products
 */
internal class ScanProductsDataViewHolder(
    private val binding: ItemChangeProductBinding,
    private val callbacks: ScanProductsAdapterCallbacks
) : CommonViewHolder<ProductsChangeViewData>(binding.root) {

    /**
     * Listeners are attached once per holder, not on every bind, so each tap uses whatever model
     * is bound at that moment; while model is null a tap calls nothing.
     */
    init {
        binding.root.setDebounceOnClickListener { model?.let { callbacks.onProductClicked(it.id) } }
        // Returning true consumes the long press, so the debounced click listener above does not
        // fire as well.
        binding.root.setOnLongClickListener { model?.let { callbacks.onProductLongClicked(it.id) }; true }
        binding.btnProductCollect.setDebounceOnClickListener { model?.let { callbacks.onProductCollectClicked(it.id) } }
        binding.btnRight.setDebounceOnClickListener { model?.let { callbacks.onProductIncreaseClicked(it.id) } }
        binding.btnLeft.setDebounceOnClickListener { model?.let { callbacks.onProductDecreaseClicked(it.id) } }
        binding.vAdjustWeightContainer.setDebounceOnClickListener { model?.let { callbacks.onProductWeightAdjustmentClicked(it.id) } }
    }

    override fun onBind(position: Int, model: ProductsChangeViewData) {
        binding.apply {
            val context = root.context

            tvItemOrderProductCount.text = model.countWithType
            tvItemOrderProductTitle.text = model.title
            tvItemOrderProductPrice.text = model.price

            ivItemOrderProduct.setSquareImage(model.imageUrl)

            // Deleted rows hide the count but still show the title, price and image.
            tvItemOrderProductCount.visibility = View.VISIBLE.takeUnless { model.deleted } ?: View.GONE

            // A collected row is in exactly one of two modes: for example collected=true and
            // isWeighted=true gives weighted=true and substitution=false, so the plus and minus
            // buttons are hidden and the weight adjuster is shown.
            val substitution = model.collected && !model.isWeighted
            val weighted = model.collected && model.isWeighted

            // A deleted row that is not collected shows neither the collect button nor any
            // collected-mode control.
            btnProductCollect.visibility = View.VISIBLE.takeIf { !model.collected && !model.deleted } ?: View.GONE
            substitutionsGroup.visibility = View.VISIBLE.takeIf { substitution } ?: View.GONE
            substitutionsButtonGroup.visibility = View.VISIBLE.takeIf { substitution } ?: View.GONE
            btnLeft.visibility = View.VISIBLE.takeIf { substitution } ?: View.GONE
            btnRight.visibility = View.VISIBLE.takeIf { substitution } ?: View.GONE
            // The amount appears in both collected modes, whether or not the product is weighted.
            tvProductAmount.visibility = View.VISIBLE.takeIf { model.collected } ?: View.GONE

            ivItemOrderProduct.alpha = model.alpha
            tvItemOrderProductCountOld.text = model.oldCount
            tvItemOrderProductId.visibility = View.VISIBLE.takeIf { model.isIdVisible } ?: View.GONE
            tvItemOrderProductId.text = model.id
            tvProductAmount.text = model.count

            btnProductWeightAdjust.visibility = View.VISIBLE.takeIf { weighted } ?: View.GONE
            btnProductWeightAdjust.text = model.count
            ivEdit.visibility = View.VISIBLE.takeIf { weighted } ?: View.GONE
            vAdjustWeightContainer.visibility = View.VISIBLE.takeIf { weighted } ?: View.GONE

            // The button colours are looked up on every bind through the color extension, so
            // recycled rows never keep another product's colours.
            btnProductCollect.setTextColor(context.color(model.buttonTitleColor))
            btnProductCollect.setBackgroundColor(context.color(model.buttonBackgroundColor))
            btnProductCollect.text = model.buttonTitle
        }
    }

}
