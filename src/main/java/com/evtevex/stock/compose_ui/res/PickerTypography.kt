package com.evtevex.stock.compose_ui.res

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.evtevex.stock.compose_ui.R

private val light = Font(R.font.rubik_light, FontWeight.Light)

private val regular = Font(R.font.rubik_regular, FontWeight.Normal)

private val medium = Font(R.font.rubik_medium, FontWeight.Medium)

private val semibold = Font(R.font.rubik_semibold, FontWeight.Bold)

private val pickerFontFamily = FontFamily(listOf(light, regular, medium, semibold))

private fun pickerStyle(color: Color, size: TextUnit, weight: FontWeight) =
    TextStyle(color = color, fontSize = size, fontWeight = weight, fontFamily = pickerFontFamily)

val captionTextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = pickerFontFamily)

/**
 * Rubik in every style; the subtitles take the subtitle colour, all others the main text colour.
 */
val pickerTypography = Typography(
    h1 = pickerStyle(PickerAppColors.mainTextColor, 96.sp, FontWeight.Light),
    h2 = pickerStyle(PickerAppColors.mainTextColor, 60.sp, FontWeight.Normal),
    h3 = pickerStyle(PickerAppColors.mainTextColor, 48.sp, FontWeight.SemiBold),
    h4 = pickerStyle(PickerAppColors.mainTextColor, 34.sp, FontWeight.SemiBold),
    h5 = pickerStyle(PickerAppColors.mainTextColor, 24.sp, FontWeight.SemiBold),
    h6 = pickerStyle(PickerAppColors.mainTextColor, 18.sp, FontWeight.SemiBold),
    subtitle1 = pickerStyle(PickerAppColors.subtitleTextColor, 16.sp, FontWeight.Normal),
    subtitle2 = pickerStyle(PickerAppColors.subtitleTextColor, 12.sp, FontWeight.Normal),
    body1 = pickerStyle(PickerAppColors.mainTextColor, 16.sp, FontWeight.SemiBold),
    body2 = pickerStyle(PickerAppColors.mainTextColor, 14.sp, FontWeight.Normal),
    button = pickerStyle(PickerAppColors.mainTextColor, 14.sp, FontWeight.SemiBold),
    caption = pickerStyle(PickerAppColors.mainTextColor, 12.sp, FontWeight.Medium),
    overline = pickerStyle(PickerAppColors.mainTextColor, 12.sp, FontWeight.Normal)
)
