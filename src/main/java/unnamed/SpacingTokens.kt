/*
 * Fixed dimension values of 4, 8, 12, 16 and 28, each created once through DpFactory.
 */
package unnamed

object SpacingTokens {
    val spacingXSmall: esh = DpFactory.create(4.0f)
    val spacingSmall: esh = DpFactory.create(8.0f)
    val spacingMedium: esh = DpFactory.create(12.0f)
    val spacingLarge: esh = DpFactory.create(16.0f)
    val iconSizeLarge: esh = DpFactory.create(28.0f)
}
