/*
 * Boxes Int, Boolean and Double into Java wrapper objects, and multiplies two Longs that each pack
 * two 32-bit floats, lane by lane.
 */
package unnamed

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object PrimitiveOps {
        fun boxInt(i: Int): java.lang.Integer {
            // Calls the constructor, so each call returns a new Integer.
            return java.lang.Integer(i)
        }

        fun boxBoolean(z: Boolean): java.lang.Boolean {
            return java.lang.Boolean.valueOf(z) as java.lang.Boolean
        }

        fun boxDouble(d: Double): java.lang.Double {
            return java.lang.Double(d)
        }

    /**
     * High halves are multiplied together and low halves together, so packed (2f, 3f) times (4f,
     * 0.5f) gives (8f, 1.5f).
     */
    fun multiplyPackedFloats(a: Long, b: Long): Long {
        val high = (a shr 32).toInt()
        val floatHigh1 = java.lang.Float.intBitsToFloat(high) * java.lang.Float.intBitsToFloat((b shr 32).toInt())
        val low = (a and 0xFFFFFFFF).toInt()

        return (java.lang.Float.floatToRawIntBits(floatHigh1)
                .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat(low) * java.lang.Float.intBitsToFloat(
            (b and 0xFFFFFFFF).toInt()
        )).toLong() and 0xFFFFFFFF)
    }
}
