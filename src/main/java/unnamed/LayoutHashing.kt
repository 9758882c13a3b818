/*
 * Holds two unrelated helpers. One folds a serial descriptor's name, its children array and its
 * element names and kinds into one hash. The other pulls one 32-bit half out of a packed 64-bit
 * size.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

object LayoutHashing {
    fun computeTreeHash(root: SerialDescriptor, children: Array<SerialDescriptor>): Int {
        val hash = 31 * root.serialName.hashCode() + children.contentHashCode()

        var count = root.elementsCount
        var namesHash = 1
        while (count > 0) {
            // count runs down, but the index elementsCount - count runs from 0 upward, so elements
            // are hashed in order. With no elements the result stays 1.
            namesHash = 31 * namesHash + (root.getElementDescriptor(root.elementsCount - count).serialName?.hashCode() ?: 0)
            count--
        }

        var count2 = root.elementsCount
        var kindsHash = 1
        while (count2 > 0) {
            kindsHash = 31 * kindsHash + (root.getElementDescriptor(root.elementsCount - count2).kind?.hashCode() ?: 0)
            count2--
        }

        // For example, with no elements both partial hashes are 1, giving (hash*31+1)*31+1. Int
        // overflow wraps silently.
        return (hash * 31 + namesHash) * 31 + kindsHash
    }

    // The packed value holds one axis in the high 32 bits and the vertical one in the low 32 bits.
    fun getAxisComponent(packed: PackedSize, orientation: Orientation2): Int {
        // Every orientation other than Vertical reads the high half. For example, packed
        // 0x0000000A00000014 gives 10 otherwise and 20 for Vertical.
        val shift = if (orientation != Orientation2.Vertical) packed.packedValue shr 32 else packed.packedValue and 4294967295L
        return shift.toInt()
    }
}
