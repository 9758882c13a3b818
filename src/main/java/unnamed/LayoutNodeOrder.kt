package unnamed

import androidx.compose.ui.node.LayoutNode

object LayoutNodeOrder {
    // Orders nodes by their q value, falling back to identity hash codes on ties.
    @JvmField
    val comparator: Comparator<LayoutNode> = Comparator { node, other ->
        val byOrder = node.q.compareTo(other.q)
        if (byOrder != 0) {
            byOrder
        } else {
            // Hash codes can collide, so two distinct nodes may still compare as equal.
            node.hashCode().compareTo(other.hashCode())
        }
    }
}
