/*
 * Paints with one color. The paint's own alpha stays 1, the brush alpha scales the color's alpha,
 * and any shader is cleared.
 */
package unnamed

internal data class SolidColor(val value: Color2) : Brush2() {

    override fun applyTo(alpha: Float, size: Size, p: Paint2) {
        p.alpha = 1.0f
        p.color = if (alpha == 1.0f) {
            value
        } else {
            // Example: a color alpha of 0.8 drawn at alpha 0.5 becomes 0.4.
            value.copy(alpha = value.alpha * alpha)
        }
        if (p.shader != null) p.shader = null
    }
}
