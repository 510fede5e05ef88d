/*
 * Adds spacing to contents list items based on the adapter's view type. Each of three view types
 * gets its own top or side insets. Items of any other type, or items without an adapter position,
 * are left untouched by this decoration.
 */
package com.evtevex.stock.contents

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ContentsSpaceDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * The four spacing sizes are read from dimension resources once, when the decoration is
     * created.
     */
    private val spaceSmall = with(context) {
        resources.getDimensionPixelSize(R.dimen.space_1_5x)
    }

    private val spaceLarge = with(context) {
        resources.getDimensionPixelSize(R.dimen.space_2_5x)
    }

    private val spaceMedium = with(context) {
        resources.getDimensionPixelSize(R.dimen.space_2x)
    }

    private val spaceExtraLarge = with(context) {
        resources.getDimensionPixelSize(R.dimen.space_4x)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //skip items without positions
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return

        // offsets depend on the adapter's view type
        val viewType = parent.adapter?.getItemViewType(position)
        when (viewType) {
            5 -> {
                // The bottom keeps whatever value was passed in, so only the top and the sides
                // change for this type.
                outRect.set(spaceMedium, spaceExtraLarge, spaceMedium, outRect.bottom)
            }
            6 -> {
                // Only the item at adapter position 1 gets the larger top gap; every other item of
                // this type gets the small one.
                val top = if (position == 1) spaceLarge else spaceSmall
                outRect.set(outRect.left, top, outRect.right, outRect.bottom)
            }
            7 -> {
                outRect.set(spaceMedium, outRect.top, spaceMedium, outRect.bottom)
            }
        }
    }


}
