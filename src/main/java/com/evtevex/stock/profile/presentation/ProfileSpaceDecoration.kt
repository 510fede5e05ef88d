/*
 * Adds top and side spacing to profile list rows according to their adapter view type, using three
 * dimension resources read once at construction.
 */
package com.evtevex.stock.profile.presentation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.profile.R

class ProfileSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)
    private val spaceExtraSmall = context.resources.getDimensionPixelSize(R.dimen.space_0_5x)
    private val spaceLarge: Int = context.resources.getDimensionPixelSize(R.dimen.space_4x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // Views that are being removed or not yet bound report -1 (RecyclerView.NO_POSITION) and
        // get no offset.
        if (position >= 0) {
            val itemType = parent.adapter?.getItemViewType(position)

            // view types 1 and 2 get a top offset, others none
            when (itemType) {
                1 -> {
                    // A type 1 row at position 0 gets spaceMedium on top; a type 1 row at position
                    // 3 gets only spaceExtraSmall.
                    if (position == 0) {
                        setTop(outRect, spaceMedium)
                    } else {
                        setTop(outRect, spaceExtraSmall)
                    }
                }

                2 ->
                    setTop(outRect, spaceLarge)
                else -> {}
            }
        }
    }

    private fun setTop(rect: Rect, top: Int) {
        // Left and right both become spaceMedium, and bottom keeps its current value.
        rect.set(spaceMedium, top, spaceMedium, rect.bottom)
    }
}
