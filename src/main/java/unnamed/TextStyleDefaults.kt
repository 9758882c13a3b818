/*
 * Holds one Material 3 Typography that overrides bodyLarge, titleLarge and labelSmall, all in the
 * default font family, while the remaining styles keep their Typography defaults.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyleDefaults {

    /**
     * Size, line height and letter spacing in sp are 16, 24 and 0.5 for normal body text, 22, 28
     * and 0 for semibold titles, and 11, 16 and 0.5 for medium labels.
     */
    val DEFAULT_STYLE = Typography(
        bodyLarge = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.5.sp,
            lineHeight = 24.sp
        ),
        titleLarge = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.sp,
            lineHeight = 28.sp
        ),
        labelSmall = TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Default,
            letterSpacing = 0.5.sp,
            lineHeight = 16.sp
        ),
    )
}
