/*
 * Converts by a constant factor: b multiplies by fontScale and a divides by it, undoing b.
 */
package unnamed

data class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {
    override fun b(value: Float): Float {
        return value * fontScale
    }

    override fun a(value: Float): Float {
        return value / fontScale
    }
}
