/*
 * Binds one change card, made of a product header, an optional "no alternative" notice and up to
 * two replacement options. Each option's button reports a selection toggle through the callbacks,
 * and a long press on the card reports the header id. Because holders are recycled, every bind
 * sets each view's visibility and listeners explicitly.
 */
package com.evtevex.stock.scanlisttabs.adapter

import android.view.View
import androidx.core.view.isVisible
import com.evtevex.stock.common.databinding.ItemChangeProductBinding
import com.evtevex.stock.common.databinding.ItemNoChangeAvailableBinding
import com.evtevex.stock.common.databinding.ItemOrderChangeBinding
import com.evtevex.stock.extension.color
import com.evtevex.stock.extension.drawable
import com.evtevex.stock.extension.hideNow
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.extension.tintList
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ScanChangesViewHolder(
    private val binding: ItemOrderChangeBinding,
    private val callbacks: ScanChangesAdapterCallbacks
) : CommonViewHolder<ChangeTabViewData>(binding.root) {

    /**
     * Read once at construction, before any bind alters the button. Both option buttons fall back
     * to these colours when an option has no text colour.
     */
    private val defaultButtonTextColors = binding.viewOptionOne.btnProductCollect.textColors

    override fun onBind(position: Int, model: ChangeTabViewData) {
        bindChanges(model, position)
    }

    /**
     * The header id is passed into each option so that a click identifies both the option and the
     * card it belongs to.
     */
    private fun bindChanges(model: ChangeTabViewData, position: Int) {
        with(binding) {
            val id = model.header.id
            viewHeader.bindProduct(model.header, position)
            viewNoChanges.bindNoChange(model.noChangesItem)
            viewOptionOne.bindChange(model.firstOption, id)
            viewOptionTwo.bindChange(model.secondOption, id)
            vCardBackground.addLongClickListener(model)
        }
    }

    private fun ItemChangeProductBinding.bindChange(
        data: ChangeViewData.ChangeProductViewData?,
        id: String
    ) {
        if (data == null) {
            // INVISIBLE keeps the empty slot's space, so a card with one option keeps the same
            // layout as a card with two.
            root.visibility = View.INVISIBLE
            return
        }
        root.visibility = View.VISIBLE
        val context = itemView.context
        tvItemOrderProductCount.text = data.oldCount
        tvItemOrderProductCountOld.showTextOrHide(data.oldCount)
        tvItemOrderProductTitle.text = data.title
        tvItemOrderProductPrice.text = data.price
        ivItemOrderProduct.setSquareImage(data.imageUrl)
        tvItemOrderProductTitle.setTextColor(tvItemOrderProductTitle.context.color(data.textColor))
        // Option rows share the product layout with the header and reuse it, so the views that are
        // only for the header are hidden and the collect button is shown.
        tvItemOrderProductCount.hideNow()
        tvProductAmount.hideNow()
        substitutionsGroup.hideNow()
        btnProductCollect.showNow()
        btnProductCollect.text = data.buttonTitle
        // A null text colour restores the default; a null background leaves the current tint in place.
        val buttonTextColor = data.buttonTextColor
        if (buttonTextColor != null) {
            btnProductCollect.setTextColor(context.color(buttonTextColor))
        } else {
            btnProductCollect.setTextColor(defaultButtonTextColors)
        }
        data.buttonBackground?.let { btnProductCollect.backgroundTintList = context.tintList(it) }
        // The listener captures this bind's data. It sends the negation of isSelected, so the next
        // toggle stays correct only after the card is rebound; isSelected is part of the content
        // diff, which triggers that rebind.
        btnProductCollect.setDebounceOnClickListener {
            callbacks.onSelectButtonClicked(data.id, id, !data.isSelected)
        }
    }

    private fun ItemChangeProductBinding.bindProduct(data: ChangeViewData.ChangeHeaderViewData, position: Int) {
        val context = itemView.context
        // One tint list is built and shared by the image backdrop and both arrow buttons.
        val background = context.tintList(data.imageBackgroundColor)
        vImageBackground.backgroundTintList = background
        tvItemOrderProductCount.text = data.count
        tvItemOrderProductCountOld.showTextOrHide(data.oldCount)
        tvItemOrderProductTitle.text = data.title
        tvItemOrderProductPrice.text = data.price
        ivItemOrderProduct.setSquareImage(data.imageUrl)
        tvItemOrderProductTitle.setTextColor(context.color(data.textColor))
        tvItemOrderProductCount.showNow()
        // The header rows hide the collect button that the option rows show. Both states are set
        // on every bind because the layout is reused.
        btnProductCollect.hideNow()
        substitutionsButtonGroup.showNow(data.shouldArrowBeShown)
        tvProductAmount.hideNow()

        btnLeft.setImageDrawable(context.drawable(data.leftIcon))
        btnRight.setImageDrawable(context.drawable(data.rightIcon))
        btnLeft.backgroundTintList = background
        btnRight.backgroundTintList = background
        // Neighbours are addressed by the adapter position at click time. On the first card the
        // callback receives -1; on the last it receives one past the end.
        btnLeft.setDebounceOnClickListener { callbacks.scrollToPosition(adapterPosition - 1) }
        btnRight.setDebounceOnClickListener { callbacks.scrollToPosition(adapterPosition + 1) }
    }

    private fun View.addLongClickListener(
        model: ChangeTabViewData
    ) {
        // Also reports whether the card has neither option. Returning true consumes the press, so
        // no ordinary click follows it.
        setOnLongClickListener {
            callbacks.onHeaderLongClicked(
                model.header.id,
                model.firstOption == null && model.secondOption == null
            )
            true
        }
    }

    private fun ItemNoChangeAvailableBinding.bindNoChange(data: ChangeViewData.ChangesNoAlternativeViewData?) {
        // With null data the notice is hidden and the return leaves its old texts in place, which
        // no one can see.
        root.isVisible = data != null
        val d = data ?: return
        tvNoChangeTitle.text = d.title
        tvNoChangeMessage.text = d.message
    }
}
