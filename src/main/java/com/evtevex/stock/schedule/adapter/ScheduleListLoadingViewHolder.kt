/*
 * Holds the loading placeholder row, whose inflated layout stays as it is because onBind sets
 * nothing.
 */
package com.evtevex.stock.schedule.adapter

import android.view.View
import com.evtevex.stock.schedule.model.ScheduleListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ScheduleListLoadingViewHolder(
    containerView: View
) : CommonViewHolder<ScheduleListViewData.LoadingStub>(containerView) {

    override fun onBind(position: Int, model: ScheduleListViewData.LoadingStub) {
        // Do nothing
    }
}
