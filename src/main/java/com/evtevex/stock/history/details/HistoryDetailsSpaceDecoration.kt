/*
 * Adds spacing around the items of the history details list, chosen by each item's adapter view
 * type. Left and right get spaceMedium for every listed type, and most types also get a top gap.
 * Bottom offsets are never changed.
 */
package com.evtevex.stock.history.details

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HistoryDetailsSpaceDecoration(context: Context) :
    RecyclerView.ItemDecoration() {

    /**
     * The dimensions are read once when the decoration is built, so it uses the resources of the
     * context it was given.
     */
    private val spaceExtraLarge = context.resources.getDimensionPixelSize(R.dimen.space_5_5x)
    private val spaceLarge = context.resources.getDimensionPixelSize(R.dimen.space_3x)
    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)
    private val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_1_5x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter position, for example while it is
        // being removed, so it gets no offsets.
        if (pos >= 0) {
            // If the adapter is null, the type is null and matches no branch, so the offsets stay
            // as they were.
            with(parent.adapter) {
                // offsets depend on the item's view type; other types keep their offsets
                when (this?.getItemViewType(pos)) {
                    // Type 1 gets only horizontal insets and keeps its existing top.
                    1 -> outRect.set(
                        spaceMedium,
                        outRect.top,
                        spaceMedium,
                        outRect.bottom
                    )
                    // Type 3, for example, ends up with left and right spaceMedium, top
                    // spaceLarge, and its earlier bottom.
                    3 -> outRect.set(
                        spaceMedium,
                        spaceLarge,
                        spaceMedium,
                        outRect.bottom
                    )
                    2, 10, 9 -> outRect.set(
                        spaceMedium,
                        spaceMedium,
                        spaceMedium,
                        outRect.bottom
                    )
                    4, 8 -> outRect.set(
                        spaceMedium,
                        spaceSmall,
                        spaceMedium,
                        outRect.bottom
                    )
                }
            }
        }
    }
}
