package com.evtevex.stock.extension

import android.view.View

/**
 * Every click goes to one SafeClickHandler kept for this listener's lifetime.
 */
private class DebounceViewClickListener(clickListener: (view: View) -> Unit) : View.OnClickListener {
    private val clickHandler = SafeClickHandler(clickListener)

    override fun onClick(v: View) {
        clickHandler.handleClick(v)
    }
}

/**
 * Clicks that follow an accepted click too closely are dropped (see SafeClickHandler).
 */
fun View.setDebounceOnClickListener(clickListener: (view: View) -> Unit) {
    setOnClickListener(DebounceViewClickListener(clickListener))
}
