/*
 * Sets start or end compound drawables in layout-direction-aware positions, and shows a TextView
 * only when it has text.
 */
package com.evtevex.stock.extension

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.setEndDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null)
}

fun TextView.setStartDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null)
}

fun TextView.showTextOrHide(text: CharSequence?) {
    this.text = text
    // Passes false to showNow for null or blank text and true otherwise.
    showNow(!(text == null || text.isBlank()))
}
