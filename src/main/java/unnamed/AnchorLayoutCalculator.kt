/*
 * Abstract offset calculator that carries a float resolver for its subclasses.
 */
package unnamed

abstract class AnchorLayoutCalculator(
    @JvmField val resolver: (PlaceableBase.PlacementScope, Float) -> Float
) {
    abstract fun computeOffset(targetRect: Float, tether: ContentProvider, anchor: ContentProvider): Float
}
