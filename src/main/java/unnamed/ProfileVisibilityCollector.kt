/*
 * Predicate that stores the last Boolean it saw and returns it.
 */
package unnamed

class ProfileVisibilityCollector {
    var value = false

    fun collect(v: Boolean): Boolean {
        value = v
        return v
    }
}
