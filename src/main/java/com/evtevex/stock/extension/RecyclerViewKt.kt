/*
 * Adds an infinite-scroll trigger to RecyclerView and a helper that removes all item decorations.
 */
package com.evtevex.stock.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.onLoadMore(threshold: Int = 3, loadMore: () -> Unit) {
    // The layout manager is read once here, so it must be set first, and a non-linear manager
    // fails this cast.
    val linearLayoutManager = this.layoutManager as LinearLayoutManager

    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Request more items once the last visible item is within threshold of the end
            if (linearLayoutManager.itemCount <= linearLayoutManager.findLastVisibleItemPosition() + threshold) {
                loadMore()
            }
        }
    })
}

fun RecyclerView.clearDecorations() {
    if (itemDecorationCount > 0) {
        // Removing from the last index down keeps the remaining indices valid.
        for (i in itemDecorationCount - 1 downTo 0) {
            removeItemDecorationAt(i)
        }
    }
}
