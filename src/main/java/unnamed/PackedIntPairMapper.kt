/*
 * Maps the upper 32-bit half of a packed pair through mapper and keeps the lower half.
 */
package unnamed

class PackedIntPairMapper(
    private val mapper: (Int) -> Int
) : Function1<PackedIntPair, PackedIntPair> {
    override fun invoke(value: PackedIntPair): PackedIntPair {
        val v = value.packed
        val x = (v shr 32).toInt()
        // For example, halves 5 and 7 with a mapper of x+1 become 6 and 7.
        return PackedIntPair(
            (mapper(x).toLong() shl 32) or (v and 0xffffffffL)
        )
    }
}
