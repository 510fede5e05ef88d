/*
 * Adds spacing to schedule list rows in a RecyclerView, using two dimension sizes read once at
 * construction; only rows whose adapter view type is 2 or 3 get offsets.
 */
package com.evtevex.stock.schedule

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScheduleListSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceLarge = context.resources.getDimensionPixelSize(R.dimen.space_2_5x)
    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // A negative position means the view currently has no adapter position, so no offset is
        // set; for spaced rows the bottom offset keeps its existing value.
        if (pos >= 0) {
            val type = parent.adapter?.getItemViewType(pos)
            // only view types 2 and 3 get side and top spacing
            if (type == 2 || type == 3) {
                outRect.set(spaceMedium, spaceLarge, spaceMedium, outRect.bottom)
            }
        }
    }
}
