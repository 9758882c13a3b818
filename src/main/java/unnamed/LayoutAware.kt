/*
 * Extends DensityConverter with a layout direction; isOptional defaults to false.
 */
package unnamed

interface LayoutAware : DensityConverter {
    val layoutDirection: ImageSource

    fun isOptional(): Boolean = false
}
