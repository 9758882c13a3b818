/*
 * ScreenCallbacks that also converts a value, given an optional density converter.
 */
package unnamed

interface ValueTransformer2 : ScreenCallbacks {
    fun transform(density: DensityConverter?, value: Any?): Any?
}
