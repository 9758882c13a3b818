/*
 * Abstract base with no members; EMPTY is one shared anonymous instance.
 */
package unnamed

abstract class NoOpBase {
    companion object {
        @JvmField
        val EMPTY: NoOpBase = object : NoOpBase() {}
    }
}
