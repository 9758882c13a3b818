/*
 * Orders semantics nodes by the rectangles a.h() and b.h(): larger right edge first, then smaller
 * top, then smaller bottom, then larger left. Rights of 100 and 80 put the 100 node first.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode

object SemanticsNodeComparator : Comparator<SemanticsNode> {
    override fun compare(a: SemanticsNode, b: SemanticsNode): Int {
        val aBounds = a.h()
        val bBounds = b.h()
        val sameDirection = bBounds.right.compareTo(aBounds.right)
        if (sameDirection != 0) {
            return sameDirection
        }
        val topDown = aBounds.top.compareTo(bBounds.top)
        if (topDown != 0) {
            return topDown
        }
        val bottomUp = aBounds.bottom.compareTo(bBounds.bottom)
        if (bottomUp != 0) {
            return bottomUp
        }
        return bBounds.left.compareTo(aBounds.left)
    }
}
