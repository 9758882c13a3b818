/*
 * A shared, stateless function object that passes a layout node to LayoutNode.c0 only when the
 * node's c() call returns true.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

internal class LayoutNodeRemeasure private constructor() : Function1<LayoutNode, Unit> {
    companion object {
        val instance = LayoutNodeRemeasure()
    }

    override fun invoke(node: LayoutNode) {
        if (node.c()) {
            LayoutNode.c0(node, false, 7)
        }
    }
}
