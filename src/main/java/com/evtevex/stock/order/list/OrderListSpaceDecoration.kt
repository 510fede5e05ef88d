/*
 * Adds medium spacing on the left, top and right of order list items whose adapter view type is in
 * a fixed set, and leaves the bottom offset unchanged.
 */
package com.evtevex.stock.order.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class OrderListSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound report NO_POSITION (-1), so they get no offset.
        if (position >= 0) {
            when (parent.adapter?.getItemViewType(position)) {
                // View types that get side and top spacing
                2,
                1,
                3,
                5,
                6 -> {
                    outRect.set(spaceMedium, spaceMedium, spaceMedium, outRect.bottom)
                }
            }
        }
    }
}
