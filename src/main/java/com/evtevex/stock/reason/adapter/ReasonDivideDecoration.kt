/*
 * Draws a divider drawable on top of the list after the rows are drawn, placed just below each
 * visible child's bottom margin and inset by the space_2x dimension on both sides.
 */
package com.evtevex.stock.reason.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.reason.R

class ReasonDivideDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceMedium: Int = context.resources.getDimensionPixelSize(R.dimen.space_2x)
    private var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_divide_line)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + spaceMedium
        val right = parent.width - spaceMedium

        // A divider under every child except the last one
        repeat(parent.childCount - 1) {
            // Only attached children are counted, so an empty list calls repeat(-1), which runs
            // zero times.
            val child = parent.getChildAt(it)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            // Height comes from the drawable's intrinsic height; a null drawable gives zero height
            // and the apply block below is skipped.
            val bottom = top + (drawable?.intrinsicHeight ?: 0)

            drawable?.apply {
                setBounds(left, top, right, bottom)
                draw(c)
            }
        }
    }
}
