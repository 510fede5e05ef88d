package com.evtevex.stock.products

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProductsSpaceDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_1_5x)
    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)
    private val spaceExtraLarge = context.resources.getDimensionPixelSize(R.dimen.space_4x)
    private val spaceDoubleExtraLarge =
        context.resources.getDimensionPixelSize(R.dimen.space_5_5x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position >= 0) {
            val type = parent.adapter?.getItemViewType(position)

            // Header items get side and top spacing (larger at the top of the list),
            // view types 6 and 8 only a small top spacing.
            when (type) {
                5 -> {
                    val left = spaceMedium
                    val top = if (position == 0) spaceDoubleExtraLarge else spaceExtraLarge
                    val right = spaceMedium
                    outRect.set(left, top, right, outRect.bottom)
                }
                6,
                8 -> {
                    outRect.set(outRect.left, spaceSmall, outRect.right, outRect.bottom)
                }
            }
        }
    }
}
