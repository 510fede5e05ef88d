/*
 * Sets the divider row's bottom gap from the bound model each time the row is bound.
 */
package com.evtevex.stock.change.adapter

import android.view.ViewGroup
import com.evtevex.stock.change.databinding.ItemDividerViewBinding
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ChangeDividerViewHoder(private val binding: ItemDividerViewBinding) :
    CommonViewHolder<ChangeViewData.DividerViewData>(binding.root) {

    override fun onBind(position: Int, model: ChangeViewData.DividerViewData) {
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // margin is taken as dp and scaled by screen density; for example, margin 8 at density 2.5
        // gives 20 px, and toInt drops any fraction.
        layoutParams.bottomMargin = (itemView.context.resources.displayMetrics.density * model.margin).toInt()
    }
}
