/*
 * Binds one change-option row: it fills counts, title, price and image from the model and applies
 * its colors. Taps on the right, left and collect buttons go to the callbacks with the model's id.
 * The listeners are attached once in init and read model only at tap time, and do nothing while it
 * is null. Both the substitutions group visibility and the collect button's left margin follow
 * isChosen.
 */
package com.evtevex.stock.change.adapter

import android.graphics.Paint
import android.view.ViewGroup
import com.evtevex.stock.change.databinding.ItemChangeOptionBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.hideNow
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ChangeProductViewHolder(
    private val binding: ItemChangeOptionBinding,
    private val callbacks: ChangeAdapterCallbacks
) : CommonViewHolder<ChangeViewData.ChangeProductViewData>(binding.root) {

    /**
     * Captured before any bind recolors the button, so rows without buttonTextColor get the
     * original color list back rather than a previous item's color.
     */
    private val defaultButtonTextColors = binding.btnProductCollect.textColors

    init {
        binding.btnRight.setDebounceOnClickListener {
            model?.let { callbacks.onAddItemClicked(it.id) }
        }

        binding.btnLeft.setDebounceOnClickListener {
            model?.let { callbacks.onRemoveItemClicked(it.id) }
        }

        binding.btnProductCollect.setDebounceOnClickListener {
            model?.let { callbacks.onChosenItemClicked(it.id) }
        }
    }

    override fun onBind(position: Int, model: ChangeViewData.ChangeProductViewData) = with(binding) {
        val context = itemView.context
        val density = context.resources.displayMetrics.density
        // 16 dp converted to pixels, e.g. density 2.0 gives 32 px.
        val margin = 16 * density
        tvItemOrderProductCount.setText(model.count)
        tvItemOrderProductCountOld.apply {
            // The flag is OR-ed in so other paint flags survive, and repeating it on every rebind
            // changes nothing.
            setPaintFlags(getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            showTextOrHide(model.oldCount)
        }
        tvProductAmount.setText(model.counter)
        tvItemOrderProductTitle.setText(model.title)
        tvItemOrderProductPrice.setText(model.price)
        // Both branches set visibility explicitly, so a reused row never keeps the previous item's
        // state.
        if (model.isChosen) {
            substitutionsGroup.showNow()
        } else {
            substitutionsGroup.hideNow()
        }
        ivItemOrderProduct.setSquareImage(model.imageUrl)
        tvItemOrderProductTitle.setTextColor(context.color(model.textColor))
        tvItemOrderProductCount.setTextColor(context.color(model.countTextColor))
        tvItemOrderProductCount.setBackgroundResource(model.backgroundColor)
        // dynamic margin
        (btnProductCollect.layoutParams as ViewGroup.MarginLayoutParams).also {
            // Only the left margin changes, and it resets to 0 when not chosen. toInt truncates,
            // so density 1.5 gives 24.
            it.setMargins(
                (if (model.isChosen) margin else 0f).toInt(),
                it.topMargin,
                it.rightMargin,
                it.bottomMargin
            )
        }
        model.buttonTextColor?.let {
            btnProductCollect.setTextColor(context.color(it))
        } ?: btnProductCollect.setTextColor(defaultButtonTextColors)
        model.buttonBackground?.let {
            btnProductCollect.setBackgroundColor(context.color(it))
        }
        btnProductCollect.setText(model.buttonTitle)
    }
}
