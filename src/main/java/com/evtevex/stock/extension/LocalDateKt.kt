/*
 * Formats threeten date-times as zero-padded numeric strings and gives Russian month and weekday
 * names whatever the device locale.
 */
package com.evtevex.stock.extension

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.TextStyle

fun LocalDateTime.toRuLocaleDayOfWeek() = dayOfWeek.getDisplayName(TextStyle.FULL, java.util.Locale("ru", "RU"))

/**
 * Day, month and year are padded to 2, 2 and 4 digits, and the time uses a 24-hour clock.
 */
fun LocalDateTime.toFormattedDate() = String.format("%02d-%02d-%04d", dayOfMonth, monthValue, year)
fun LocalDateTime.toFormattedTime() = String.format("%02d:%02d", hour, minute)

fun LocalDateTime.toRuLocaleMonth(): String {
    return month.getDisplayName(TextStyle.FULL, java.util.Locale("ru", "RU"))
}

fun LocalDate.toRuLocaleMonth(): String {
    return month.getDisplayName(TextStyle.FULL, Locale("ru", "RU"))
}
