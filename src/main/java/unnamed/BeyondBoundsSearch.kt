/*
 * Looks up the layout tree from a focus target for the closest enclosing focus target node,
 * including ones reached through delegating nodes, and then decides whether to run a beyond-bounds
 * search from the target itself. The search runs only when no enclosing target is found or its
 * focusState differs from the target's. In that case the direction is translated and passed with
 * the callback to the target's focusState through runWith. Otherwise the result is null, and it is
 * also null when the target has no focusState or the direction is unsupported.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

internal object BeyondBoundsSearch {
    /**
     * Runs [searchDirection] on the beyond-bounds layout of [focusTargetNode] in the translated
     * [direction], unless the nearest focus target ancestor shares that same layout.
     */
    @JvmStatic
    fun <R> searchAncestorsBeyondBounds(
        focusTargetNode: FocusTargetNode,
        direction: Int,
        searchDirection: (OutOfBoundsLayout.Scope) -> R
    ): R? {
        // Unattached nodes are reported through diagnosticCheck before the walk begins.
        if (!focusTargetNode.node.isAttached) {
            diagnosticCheck("visitAncestors called on an unattached node")
        }

        // Find the nearest FocusTargetNode ancestor (0x400 marks focus target nodes).
        var ancestor: FocusTargetNode? = null

        // The scan starts one link past the target, so the target itself is not the first node
        // checked.
        var node: Modifier2.ModifierNode? = focusTargetNode.node.child

        var parent: LayoutNode? = focusTargetNode.requireLayoutNode()

        outer@ while (parent != null) {
            // Layout nodes whose chain aggregates no focus-target kind are skipped without
            // visiting their modifiers.
            if (parent.nodes.head.aggregateChildKindSet and 0x400 != 0) {
                while (node != null) {
                    if (node.kindSet and 0x400 != 0) {
                        var nodeInScope: Modifier2.ModifierNode? = node

                        var mutableVector: NodeVector<Modifier2.ModifierNode>? = null

                        // Delegates are searched depth-first. A node with exactly one focus-kind
                        // delegate moves straight on to that delegate. With two or more, the first
                        // and every further one are pushed onto mutableVector and resumed one at a
                        // time through popOrNull.
                        loop@ while (nodeInScope != null) {
                            if (nodeInScope is FocusTargetNode) {
                                ancestor = nodeInScope
                                break@outer
                            }

                            if (nodeInScope.kindSet and 0x400 != 0 &&
                                nodeInScope is DelegatingNode
                            ) {
                                val start = nodeInScope.delegate

                                var count = 0

                                var delegate: Modifier2.ModifierNode? = start
                                while (delegate != null) {
                                    val child = delegate

                                    if (child.kindSet and 0x400 != 0) {
                                        count++

                                        if (count == 1) {
                                            nodeInScope = child
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = NodeVector(arrayOfNulls<Modifier2.ModifierNode>(16))
                                            }
                                            if (nodeInScope != null) {
                                                mutableVector.add(nodeInScope)
                                                nodeInScope = null
                                            }
                                            mutableVector.add(child)
                                        }
                                    }

                                    delegate = child.parent
                                }

                                if (count == 1) {
                                    continue@loop
                                }
                            }

                            nodeInScope = popOrNull(mutableVector)
                        }
                    }

                    node = node.child
                }
            }

            // Once a layout node's chain is exhausted, the walk moves to the parent layout node
            // and restarts from its tail.
            parent = parent.parent
            node = parent?.nodes?.tail
        }

        if (ancestor == null || ancestor.focusState() != focusTargetNode.focusState()) {
            val rootState = focusTargetNode.focusState() ?: return null

            // We translate direction to account for the right-to-left layout.
            val rootDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                // Only 1 and 2 are swapped, so direction 1 reaches runWith as 2, while 3 to 6 pass
                // through unchanged.
                1 -> 2
                2 -> 1
                else -> {
                    CoroutineErrors.fail("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            return rootState.runWith(rootDirection, searchDirection)
        }
        return null
    }
}
