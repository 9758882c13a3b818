/*
 * Converts xy chromaticity to XYZ with luminance Y normalized to 1.
 */
package unnamed

data class WhitePoint(val x: Float, val y: Float) {

    fun toXyz(): FloatArray {
        return floatArrayOf(
            x / y,
            1.0f,
            (1.0f - x - y) / y
        )
    }

}
