/*
 * Rounds a float up to the next whole number as an Int, so 2.1 gives 3 and -2.5 gives -2.
 */
package unnamed

object DimensionUtils {
    fun ceilToInt(value: Float): Int {
        return java.lang.Math.round(Math.ceil(value.toDouble()).toFloat())
    }

}
