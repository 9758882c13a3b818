/*
 * Validates that an index does not exceed a size; on failure it reports through ErrorReporter.
 */
package unnamed

open class RangeChecks2 {
    constructor()

    constructor(value: Int)

    companion object {
        @JvmStatic
        fun checkToIndex(from: Int, size: Int) {
            // Equal to size passes, so an end index of size is accepted.
            if (from <= size) return
            ErrorReporter.fail("toIndex ($from) is greater than size ($size).")
        }
    }
}
