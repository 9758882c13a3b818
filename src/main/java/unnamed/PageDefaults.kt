/*
 * Shared page defaults: a 48 minimum touch size, the Primary color role and the TitleSmall text
 * style.
 */
package unnamed

object PageDefaults {
    val minTouchSize: Float = 48.0f
    val colorRole: ColorKey = ColorKey.Primary
    val textStyle: TypographyKey = TypographyKey.TitleSmall
}
