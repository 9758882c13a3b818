/*
 * Contract for a float range whose bounds are fixed or computed per ImageSource.
 */
package unnamed

interface FloatBounds {
    fun getMin(): Float
    fun getMinAt(size: ImageSource): Float
    fun getMaxAt(size: ImageSource): Float
    fun getMax(): Float
}
