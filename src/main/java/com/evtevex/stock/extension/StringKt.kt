/*
 * Adds a default-locale lowercase property and regex-based whitespace stripping.
 */
package com.evtevex.stock.extension

import java.util.Locale

val String.lowercase
    get() = this.lowercase(Locale.getDefault())

fun String.removeAllWhitespaces(): String = replace("\\s".toRegex(), "")
