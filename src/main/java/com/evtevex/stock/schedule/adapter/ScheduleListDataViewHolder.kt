/*
 * Fills one schedule row from a Data item and reports taps on the row with that item's id.
 */
package com.evtevex.stock.schedule.adapter

import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.schedule.databinding.ItemScheduleListBinding
import com.evtevex.stock.schedule.model.ScheduleListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ScheduleListDataViewHolder(
    private val binding: ItemScheduleListBinding,
    onClick: (String) -> Unit
) : CommonViewHolder<ScheduleListViewData.Data>(binding.root) {

    init {
        binding.root.setDebounceOnClickListener {
            // The id is read from the bound model when the tap happens, so a recycled row reports
            // its latest item. With no model bound yet, nothing is called.
            model?.id?.let { onClick(it) }
        }
    }

    override fun onBind(position: Int, model: ScheduleListViewData.Data) {
        binding.tvItemScheduleDate.text = model.date
        binding.tvItemScheduleTime.text = model.time
        // Both store lines go through showTextOrHide, while date and time are always assigned
        // directly.
        binding.tvItemScheduleStore.showTextOrHide(model.store)
        binding.tvItemScheduleStoreSecond.showTextOrHide(model.storeSecond)
    }
}
