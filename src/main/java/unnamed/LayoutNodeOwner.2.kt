/*
 * Adds access to a Compose LayoutNode on top of BaseNodeOwner.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeOwner : BaseNodeOwner {
    val layoutNode: LayoutNode
}
