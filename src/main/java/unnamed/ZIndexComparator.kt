/*
 * Sorts layout nodes in ascending order by the value read through H.p.F, and breaks ties by
 * comparing the results of G() on each node.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import java.util.Comparator

class ZIndexComparator : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int {
        val aOuter = a.H
        val aZIndex = aOuter.p.F
        val bOuter = b.H
        val bZIndex = bOuter.p.F
        return if (aZIndex == bZIndex) {
            a.G().compareTo(b.G())
        } else {
            aZIndex.compareTo(bZIndex)
        }
    }
}
