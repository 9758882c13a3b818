/*
 * Two stable resolvers that use a composer to supply a fling spec and a minimum value.
 */
package unnamed

@StableMarker
interface NestedFlingHandler2 {

    @StableMarker
    fun resolveFlingSpec(composer: UiComposer): FlingSpec

    @StableMarker
    fun resolveFlingMinimum(composer: UiComposer): Long
}
