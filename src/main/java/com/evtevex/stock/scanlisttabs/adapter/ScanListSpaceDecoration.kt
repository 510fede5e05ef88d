/*
 * Adds spacing between rows of a RecyclerView by giving each bound item a small top inset. The
 * three pixel sizes are read from dimension resources once at construction.
 */
package com.evtevex.stock.scanlisttabs.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.common.R

internal class ScanListSpaceDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val spaceExtraLarge: Int
    private val spaceMedium: Int
    private val spaceSmall: Int

    init {
        spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_1_5x)
        spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)
        spaceExtraLarge = context.resources.getDimensionPixelSize(R.dimen.space_4x)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as those being removed during an animation, get
        // no inset.
        if (childAdapterPosition < 0) {
            return
        }
        // Only the top changes, so every item, the first included, gets spaceSmall above it and
        // keeps its other insets.
        outRect.set(outRect.left, spaceSmall, outRect.right, outRect.bottom)
    }

}
