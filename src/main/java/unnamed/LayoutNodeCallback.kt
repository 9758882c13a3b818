/*
 * Declares one callback method that takes a Compose LayoutNode.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeCallback : boc.b {
    fun onNodeChanged(node: LayoutNode)
}
