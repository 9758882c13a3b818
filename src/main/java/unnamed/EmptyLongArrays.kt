/*
 * Holds one shared zero-length LongArray for callers that need an empty one.
 */
package unnamed

object EmptyLongArrays {
    @JvmField
    val EMPTY = longArrayOf()
}
