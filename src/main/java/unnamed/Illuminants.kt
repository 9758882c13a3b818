/*
 * Holds shared constant white points, each built from two floats, plus one three-component float
 * array, all exposed as static fields through @JvmField.
 */
package unnamed

class Illuminants {
    companion object {
        @JvmField
        val whitePointD = WhitePoint(0.31271f, 0.32902f)
        @JvmField
        val whitePointC = WhitePoint(0.32168f, 0.33767f)
        @JvmField
        val whitePointB = WhitePoint(0.34567f, 0.3585f)
        @JvmField
        val whitePointA = WhitePoint(0.31006f, 0.31616f)

        @JvmField
        val whitePointXyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
    }
}
