/*
 * Adds spacing around history rows according to the adapter's item view type. Types 2 and 3 get
 * medium spacing on the sides and bottom with a small top. Type 1 gets medium spacing on the left
 * and top and keeps the existing right and bottom values. Any other type gets no offsets set here.
 */
package com.evtevex.stock.history.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HistoryListSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)
    private val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_1x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, report NO_POSITION (-1)
        // and are skipped.
        if (position >= 0) {
            // spacing depends on the adapter's item view type
            when (parent.adapter?.getItemViewType(position)) {
                2,
                3 -> outRect.set(spaceMedium, spaceSmall, spaceMedium, spaceMedium)

                1 -> outRect.set(
                    spaceMedium,
                    spaceMedium,
                    outRect.right,
                    outRect.bottom
                )
            }
        }
    }
}
