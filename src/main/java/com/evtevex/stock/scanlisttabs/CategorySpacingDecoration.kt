/*
 * An item decoration that adds a 32dp top offset to FrameLayout rows, skipping the row at adapter
 * position 0.
 */
package com.evtevex.stock.scanlisttabs

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class CategorySpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val display = parent.context.resources.displayMetrics.density
        if (view is FrameLayout && parent.getChildAdapterPosition(view) != 0)
            // At density 2.5 this gives 80 px, and toInt truncates any fraction.
            outRect.top = (32 * display).toInt()
    }
}
