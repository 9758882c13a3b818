/*
 * Mutable holder for a value, an optional ScrollTracker and a map from TableSizes.
 */
package unnamed

class ResponseHolder {
    var value: Any? = null
    var tracker: ScrollTracker? = null
    val map = TableSizes.newMap()
}
