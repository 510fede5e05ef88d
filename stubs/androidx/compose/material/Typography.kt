// Stand-in for androidx.compose.material.Typography (androidx.compose.material is not served):
// the Material 2 text styles, each given the default font family where it names none.
package androidx.compose.material

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
class Typography(
    defaultFontFamily: FontFamily = FontFamily.Default,
    h1: TextStyle = TextStyle(fontWeight = FontWeight.Light, fontSize = 96.sp),
    h2: TextStyle = TextStyle(fontWeight = FontWeight.Light, fontSize = 60.sp),
    h3: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 48.sp),
    h4: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 34.sp),
    h5: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 24.sp),
    h6: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 20.sp),
    subtitle1: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp),
    subtitle2: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp),
    body1: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp),
    body2: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
    button: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp),
    caption: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp),
    overline: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 10.sp)
) {
    val h1 = h1.withDefaultFontFamily(defaultFontFamily)
    val h2 = h2.withDefaultFontFamily(defaultFontFamily)
    val h3 = h3.withDefaultFontFamily(defaultFontFamily)
    val h4 = h4.withDefaultFontFamily(defaultFontFamily)
    val h5 = h5.withDefaultFontFamily(defaultFontFamily)
    val h6 = h6.withDefaultFontFamily(defaultFontFamily)
    val subtitle1 = subtitle1.withDefaultFontFamily(defaultFontFamily)
    val subtitle2 = subtitle2.withDefaultFontFamily(defaultFontFamily)
    val body1 = body1.withDefaultFontFamily(defaultFontFamily)
    val body2 = body2.withDefaultFontFamily(defaultFontFamily)
    val button = button.withDefaultFontFamily(defaultFontFamily)
    val caption = caption.withDefaultFontFamily(defaultFontFamily)
    val overline = overline.withDefaultFontFamily(defaultFontFamily)
}

private fun TextStyle.withDefaultFontFamily(default: FontFamily): TextStyle =
    if (fontFamily != null) this else copy(fontFamily = default)
