/*
 * Fills one item_hint row from a HintViewData: the title, a subtitle parsed from HTML markup, and
 * a square cover image loaded from imageUrl.
 */
package com.evtevex.stock.hint.adapter

import com.evtevex.stock.extension.setSquareImage
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.hint.R
import com.evtevex.stock.hint.databinding.ItemHintBinding
import com.evtevex.stock.hint.model.HintViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder
import androidx.core.text.HtmlCompat

class HintViewHolder(
    private val binding: ItemHintBinding
): CommonViewHolder<HintViewData>(binding.root) {

    override fun onBind(position: Int, model: HintViewData) = with(binding) {
        tvItemHintTitle.showTextOrHide(model.title)
        // subtitle is rendered from HTML markup
        tvItemHintSubtitle.text =
            HtmlCompat.fromHtml(model.subtitle, 0)
        ivItemHintCover.setSquareImage(model.imageUrl, R.drawable.bg_transparent)
    }
}
