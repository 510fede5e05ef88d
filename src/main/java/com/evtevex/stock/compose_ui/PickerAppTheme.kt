/*
 * Wraps composable content in a MaterialTheme that uses the picker color set and typography, so
 * nested Material components take these values.
 */
package com.evtevex.stock.compose_ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.evtevex.stock.compose_ui.res.PickerAppColors
import com.evtevex.stock.compose_ui.res.pickerTypography

@Composable
fun PickerAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = PickerAppColors.pickerColors,
        typography = pickerTypography,
        content = content
    )
}
