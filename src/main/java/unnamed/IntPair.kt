/*
 * Immutable pair of two Int values exposed as Java fields.
 */
package unnamed

class IntPair(
    @JvmField val first: Int,
    @JvmField val second: Int
)
