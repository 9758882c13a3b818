/*
 * Declares minimum and maximum sizes, and clickability defaults to false unless overridden.
 */
package unnamed

interface SizeProvider {

    fun getMinSize(): Float

    fun getMaxSize(): Float

    fun isClickable(): Boolean {
        return false
    }
}
