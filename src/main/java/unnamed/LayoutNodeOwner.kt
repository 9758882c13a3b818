/*
 * Describes a node in a tree that has optional semantics, an optional layout node, child owners
 * and an attached flag.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeOwner : VisibilityState {
    val nodeState: SemanticsConfiguration?

    val layoutNode: LayoutNode?
    val children: List<LayoutNodeOwner>

    val isAttached: Boolean
}
