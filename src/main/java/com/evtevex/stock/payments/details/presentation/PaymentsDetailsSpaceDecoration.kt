/*
 * Item decoration that spaces list rows according to their view type, using four spacing sizes
 * read once from dimension resources at construction.
 */
package com.evtevex.stock.payments.details.presentation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.payments.details.R

class PaymentsDetailsSpaceDecoration(context: Context): RecyclerView.ItemDecoration() {
    private val spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_1x)
    private val spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_2x)
    private val spaceLarge = context.resources.getDimensionPixelSize(R.dimen.space_3x)
    private val spaceExtraLarge = context.resources.getDimensionPixelSize(R.dimen.space_4x)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as those being removed, get no offset.
        if (position < 0) return

        // view types as assigned by the adapter
        val viewType = parent.adapter?.getItemViewType(position)
        // Type 2 gets medium sides, an extra-large top and a large bottom; type 1 gets medium
        // sides, a small top and a medium bottom. Any other type, or a null adapter, leaves the
        // rect unchanged.
        when (viewType) {
            2 -> outRect.set(spaceMedium, spaceExtraLarge, spaceMedium, spaceLarge)
            1 -> outRect.set(spaceMedium, spaceSmall, spaceMedium, spaceMedium)
        }
    }
}
