/*
 * Shows a schedule list that mixes real entries with a loading placeholder row. Each item's
 * subclass picks a view type code, and that code picks which holder to inflate. List diffing goes
 * through ScheduleListItemCallback. The click callback given to the constructor reaches only data
 * rows, which pass it an id string.
 */
package com.evtevex.stock.schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtevex.stock.schedule.R
import com.evtevex.stock.schedule.databinding.ItemScheduleListBinding
import com.evtevex.stock.schedule.model.ScheduleListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class ScheduleListAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<ScheduleListViewData, CommonViewHolder<out ScheduleListViewData>>(ScheduleListItemCallback()) {

    /**
     * Turns the code from getItemViewType back into a holder. Any other code throws, so a new item
     * subclass needs a branch both here and in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<out ScheduleListViewData> {
        return when (viewType) {
            VIEW_TYPE_DATA -> createDataViewHolder(parent)
            VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * For a list of two Data items followed by a LoadingStub, positions 0 and 1 give 2 and
     * position 2 gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ScheduleListViewData.Data -> VIEW_TYPE_DATA
            is ScheduleListViewData.LoadingStub -> VIEW_TYPE_LOADING
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    override fun onBindViewHolder(holder: CommonViewHolder<out ScheduleListViewData>, position: Int) {
        val item = getItem(position)
        holder.bindHolder(position, item)
    }

    private fun createDataViewHolder(parent: ViewGroup): ScheduleListDataViewHolder {
        // Passing false leaves attaching the row to the RecyclerView rather than to the inflater.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_list, parent, false)
        val binding = ItemScheduleListBinding.bind(view)
        return ScheduleListDataViewHolder(binding, onClick)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): ScheduleListLoadingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_list_loading, parent, false)
        return ScheduleListLoadingViewHolder(view)
    }

    companion object {

        const val VIEW_TYPE_DATA = 2
        const val VIEW_TYPE_LOADING = 3
    }
}
