package com.evtevex.stock.extension

import java.util.Locale
import ne.d
import ne.e
import org.threeten.bp.format.TextStyle

/**
 * Names always use Russian, whatever the device locale.
 */
fun e.toRuLocaleDayOfWeek() = V().h(TextStyle.FULL, java.util.Locale("ru", "RU"))

/**
 * Pads each value, so 5, 3 and 2024 give "05-03-2024".
 */
fun e.toFormattedDate() = String.format("%02d-%02d-%04d", U(), a0(), d0())
fun e.toFormattedTime() = String.format("%02d:%02d", X(), Y())

fun e.toRuLocaleMonth(): String {
    return Z().i(TextStyle.FULL, java.util.Locale("ru", "RU"))
}

fun d.toRuLocaleMonth(): String {
    return a0().i(TextStyle.FULL, Locale("ru", "RU"))
}
