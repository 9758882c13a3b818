/*
 * Prints the store followed by the key set of its states.
 */
package unnamed

class StateMapView(val store: BrandCache) : SourceLocation {
    override fun toString(): String = "${store}: ${store.states.keys}"
}
