/*
 * Shifts every list item but the first by a fixed horizontal offset, read once from a dimension
 * resource when the decoration is built.
 */
package com.evtevex.stock.features.order.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evtevex.stock.common.R

class ContentItemSpaceDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(R.dimen.space_2x_negative)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1) keep the default offsets; for the rest only the left
        // edge changes.
        if (position >= 1) {
            outRect.set(space, outRect.top, outRect.right, outRect.bottom)
        }
    }
}
