package unnamed

/**
 * Provides helper functions for node hit detection.
 */
object HitTestUtils {

    /**
     * Returns `true` if this node contains the given point in its content-bounds. The point must
     * be relative to the root that this node is part of.
     */
    @JvmStatic
    fun containsPoint(drop: DropTargetNode, point: Long): Boolean {
        if (drop.node.isAttached) {
            val coordinator = NodeLookup.requireLayoutNode(drop).G.c
            if (coordinator.X.isAttached) {
                val topLeft = coordinator.Z(0L)
                // The offset packs two Float bit patterns: x in the high 32 bits and y in the low
                // 32.
                val left = Float.fromBits((topLeft shr 32).toInt())
                val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
                // recordTimestamp is read as a packed size, with integer width in the high 32 bits
                // and height in the low 32.
                val size = drop.recordTimestamp
                val bottom = (size and 0xffffffffL).toInt() + top
                val x = Float.fromBits((point shr 32).toInt())
                // Edges are inclusive. For example, left 10 and width 20 accept x from 10 to 30.
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Float.fromBits((point and 0xffffffffL).toInt())
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        // A detached node or coordinator never contains a point.
        return false
    }
}
