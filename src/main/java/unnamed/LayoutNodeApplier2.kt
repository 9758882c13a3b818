/*
 * Applies composition changes to a LayoutNode tree rooted at root. down pushes the current node
 * onto a stack and moves into a child, up pops back to the parent, and edits act on the current
 * node. Children are inserted only bottom-up, because insertTopDown does nothing.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.ui.node.LayoutNode

internal class LayoutNodeApplier2(
    private val root: LayoutNode
) : Applier<LayoutNode> {

    /**
     * Holds the ancestors of current, so down and up calls must stay paired; an up without a
     * matching down hits an empty stack and throws.
     */
    private val stack = ArrayList<LayoutNode>()

    override var current = root

    override fun down(node: LayoutNode) {
        stack.add(current)
        current = node
    }

    override fun up() {
        current = stack.removeAt(stack.size - 1)
    }

    override fun insertTopDown(
        index: Int, instance: LayoutNode
    ) = Unit

    override fun insertBottomUp(
        index: Int, instance: LayoutNode
    ) {
        current.insertAt(index, instance)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.move(from, to, count)
    }

    override fun remove(index: Int, count: Int) {
        current.removeAt(index, count)
    }

    override fun clear() {
        stack.clear()
        current = root
        root.removeAll()
    }

    override fun reuse() {
        current.onReuse()
    }

    /**
     * Only a root that has an owner is told the changes are done; a root with no owner gets no
     * notification.
     */
    override fun onEndChanges() {
        val owner = root.owner
        owner?.onEndApplyChanges()
    }

}
