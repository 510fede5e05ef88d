package com.evtevex.stock.compose_ui.res

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * The picker palette; pickerColors is the Material theme built from its primary and secondary colours.
 */
object PickerAppColors {

    private val picker_color_primary = Color(0xFF0EC645)

    private val picker_color_primary_variant = Color(0xFF0EC645)

    private val picker_color_secondary = Color(0xFF0EC645)

    private val picker_color_secondary_variant = Color(0xFF0EC645)

    val pickerPepper700 = Color(0xFF424247)

    val pickerPepper600 = Color(0xFF57575B)

    val pickerPepper500 = Color(0xFF6C6C70)

    val pickerPepper400 = Color(0xFF969699)

    val pickerPepper300 = Color(0xFFABABAD)

    val pickerPepper200 = Color(0xFFD5D5D6)

    val pickerPepper150 = Color(0xFFEAEAEA)

    val pickerPepper100 = Color(0xFFF4F4F4)

    val pickerPepper80 = Color(0xFFF6F6F6)

    val pickerPepper50 = Color(0xFFFAFAFA)

    val pickerCinnamon700 = Color(0xFFF97802)

    val pickerCinnamon600 = Color(0xFFFFA424)

    val pickerBasil700 = Color(0xFF7F52FF)

    val pickerBasil500 = Color(0xFF9176FF)

    val pickerBasil50 = Color(0xFFF0F0FE)

    val pickerWasabi700 = Color(0xFF00CD57)

    val pickerBasil200 = Color(0xFFC0F1CE)

    val pickerBasil100 = Color(0xFFE5FAEB)

    val pickerChilli700 = Color(0xFFF84C4B)

    val pickerThyme700 = Color(0xFF2962FF)

    val pickerThyme500 = Color(0xFF628EFF)

    val pickerThyme300 = Color(0xFF96B3FE)

    val pickerThyme200 = Color(0xFFC2D3FE)

    val pickerThyme100 = Color(0xFFE7ECFF)

    val pickerThyme50 = Color(0xFFE7ECFF)

    val pickerZira700 = Color(0xFF23ADFF)

    val pickerMint700 = Color(0xFF00AEBB)

    val pickerMint100 = Color(0xFFE1F5F7)

    val mainTextColor = Color.Black

    val subtitleTextColor = Color.Gray

    val pickerColors: Colors = lightColors(
        primary = picker_color_primary,
        primaryVariant = picker_color_primary_variant,
        secondary = picker_color_secondary,
        secondaryVariant = picker_color_secondary_variant
    )
}
