/*
 * Tells DiffUtil how to match and compare schedule list items across list updates. Entries match
 * by id, and any two loading stubs count as the same item.
 */
package com.evtevex.stock.schedule.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.schedule.model.ScheduleListViewData

class ScheduleListItemCallback : DiffUtil.ItemCallback<ScheduleListViewData>() {

    /**
     * Compares only the shown fields, not the id. For example, two entries with the same id whose
     * time differs match as items but fail here, so the row is rebound in place rather than
     * removed and reinserted.
     */
    override fun areContentsTheSame(oldItem: ScheduleListViewData, newItem: ScheduleListViewData): Boolean {
        return when {
            oldItem is ScheduleListViewData.Data && newItem is ScheduleListViewData.Data -> {
                oldItem.store == newItem.store &&
                    oldItem.date == newItem.date &&
                    oldItem.time == newItem.time &&
                    oldItem.storeSecond == newItem.storeSecond
            }

            oldItem is ScheduleListViewData.LoadingStub && newItem is ScheduleListViewData.LoadingStub -> true

            else -> false
        }
    }

    override fun areItemsTheSame(oldItem: ScheduleListViewData, newItem: ScheduleListViewData): Boolean {
        return when {
            oldItem is ScheduleListViewData.Data && newItem is ScheduleListViewData.Data -> {
                oldItem.id == newItem.id
            }
            oldItem is ScheduleListViewData.LoadingStub && newItem is ScheduleListViewData.LoadingStub -> {
                true
            }
            else -> {
                // A data entry paired with a loading stub never matches, so a switch between the
                // two at a position is treated as a removal plus an insertion.
                false
            }
        }
    }
}
