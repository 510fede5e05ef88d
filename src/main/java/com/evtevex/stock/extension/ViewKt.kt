package com.evtevex.stock.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Visible when show is true, otherwise gone.
 */
infix fun View.showNow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.showNow() = showNow(true)

fun View.hideNow() = showNow(false)

fun View.show(show: Boolean = true) = showNow(show)

fun View.hide() = showNow(false)

/**
 * Focuses target and opens the soft keyboard for it.
 */
fun View.showKeyboard(target: View = this) {
    target.requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
