/*
 * Defines the app's Compose text styles as shared singletons. Each style sets only a font size and
 * one of two weights, and all other attributes stay at the TextStyle defaults.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TypographyStyles {
    private val normalWeight = FontWeight.Normal
    private val mediumWeight = FontWeight.Medium

    val displayLarge = TextStyle(
        fontSize = 36.sp,
        fontWeight = normalWeight,
    )

    val displayMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = normalWeight,
    )

    val displaySmall = TextStyle(
        fontSize = 20.sp,
        fontWeight = normalWeight,
    )

    /**
     * Uses the same 16.sp size as headlineMedium; only the medium weight tells them apart.
     */
    val headlineLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = mediumWeight,
    )

    val headlineMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = normalWeight,
    )

    val headlineSmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = normalWeight,
    )

    val titleLarge = TextStyle(
        fontSize = 14.sp,
        fontWeight = normalWeight,
    )

    val titleMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = normalWeight,
    )

    /**
     * Shares 14.sp with titleLarge and body and differs from both only by the medium weight.
     */
    val bodyLarge = TextStyle(
        fontSize = 14.sp,
        fontWeight = mediumWeight,
    )

    val bodyMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = mediumWeight,
    )

    val labelMedium = TextStyle(
        fontSize = 10.sp,
        fontWeight = mediumWeight,
    )

    val heading = TextStyle(
        fontSize = 20.sp,
        fontWeight = mediumWeight,
    )

    val subheading = TextStyle(
        fontSize = 16.sp,
        fontWeight = mediumWeight,
    )

    val body = TextStyle(
        fontSize = 14.sp,
        fontWeight = normalWeight,
    )

    /**
     * Object initializers run in declaration order, so this block runs after body and before
     * displayLargeEmphasized is assigned.
     */
    init {
        // built but never stored
        TextStyle(
            fontSize = 18.sp,
            fontWeight = mediumWeight,
        )
    }

    /**
     * Uses the displayLarge size with the medium weight.
     */
    val displayLargeEmphasized = TextStyle(
        fontSize = 36.sp,
        fontWeight = mediumWeight,
    )
}
