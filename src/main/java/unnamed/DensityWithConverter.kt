/*
 * Density that routes conversions through converter: F tags converter.a's result with unit
 * 4294967296L, and O accepts only values carrying that unit, otherwise throwing
 * IllegalStateException.
 */
package unnamed

internal data class DensityWithConverter(
    override val density: Float,
    private val fontScale: Float,
    private val converter: yk7
) : ek5 {
    override fun F(value: Float): Long = y.f(converter.a(value), 4294967296L)

    override fun O(value: Long): Float {
        if (vrk.a(urk.b(value), 4294967296L)) {
            return converter.b(urk.c(value))
        }
        error("Only Sp can convert to Px")
    }

    override fun m1(): Float = fontScale
}
