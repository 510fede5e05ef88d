/*
 * Adds spacing around payment rows in the list, based on each item's adapter view type.
 */
package com.evtevex.stock.payments.list.presentation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.payments.list.R

class PaymentsSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_1x)
    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns a negative value for views with no adapter position, so
        // those get no offsets.
        if (position >= 0) {
            val viewType = parent.adapter?.getItemViewType(position)
            when (viewType) {
                // View type 1 gets medium side and bottom spacing and small top spacing; any other
                // type keeps the zero offsets RecyclerView passes in.
                1 -> outRect.set(spaceMedium, spaceSmall, spaceMedium, spaceMedium)
            }
        }
    }
}
