/*
 * Draws a pinned category header over a RecyclerView. At construction it inflates one header view
 * per category, keyed by corrected adapter position, and measures each to the parent's width and a
 * fixed 28dp height. On every draw pass, onDrawOver picks the latest category starting at or
 * before the first visible row, then lays out and draws it at the top.
 */
package com.evtevex.stock.scanlisttabs

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.withTranslation
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.stock.common.databinding.ItemCategoryHeaderBinding
import com.evtevex.stock.scanlisttabs.model.CategoryViewData

class ScanCategoryItemDecoration(private val parent: ViewGroup, positionMap: Map<Int, CategoryViewData>) : RecyclerView.ItemDecoration() {
    private val density = parent.context.resources.displayMetrics.density
    private val decorationHeight = (28 * density).toInt()
    private var initialOffset = 0
    private val positionToLayoutMap: Map<Int, View>

    init {
        // Each preceding header shifts the adapter position of the next category by one
        var correction = 0
        // Because correction++ yields its old value, keys 0, 5 and 9, taken in the map's iteration
        // order, become 0, 6 and 11.
        val correctedMap = positionMap.mapKeys { it.key + correction++ }
        positionToLayoutMap = buildPositionToLayoutMap(correctedMap)
        // The parent's width is read once here, and the headers keep that measured width.
        positionToLayoutMap.entries.forEach {
            it.value.measure(
                View.MeasureSpec.makeMeasureSpec(this.parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decorationHeight, View.MeasureSpec.EXACTLY)
            )
        }
    }

    private fun buildPositionToLayoutMap(map: Map<Int, CategoryViewData>): Map<Int, View> =
        map.entries.associate { it.key to inflateView(it.value) }

    private fun inflateView(data: CategoryViewData) =
        ItemCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply { category.text = data.name }.root

    private fun layoutHeaderView(offsetX: Float, view: View) {
        // The offset becomes the truncated top y, so an offset of 0 places the header from y 0 to
        // its measured height.
        val offsetY = offsetX.toInt()
        view.layout(parent.left, offsetY, parent.right, offsetY + view.measuredHeight)
    }

    // Draws the header of the last category whose position precedes the first visible item
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Adding one to the topmost child's position lets the strict comparison below match a
        // category that starts exactly at that row.
        val firstVisibleIndex = parent.getChildAdapterPosition(parent.getChildAt(0)) + 1
        // Keys are descending, so the highest qualifying key is drawn, then the loop returns.
        for (index in positionToLayoutMap.keys.sortedDescending()) {
            if (index >= firstVisibleIndex) continue
            val view = positionToLayoutMap[index] ?: return
            val point = 0f
            canvas.withTranslation(point, point) {
                layoutHeaderView(point, view)
                view.draw(canvas)
            }
            return
        }
    }
}
