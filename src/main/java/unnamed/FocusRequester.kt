/*
 * Requests focus by walking down from each requester node registered in modifiers to the nearest
 * nodes of kind 0x400 and asking focus targets among them to take focus. requestFocus visits the
 * entries in order and, for each one, runs a depth-first search with an explicit stack of
 * branches. It also descends into the delegates of delegating nodes. The search for an entry ends
 * at the first FocusTargetNode whose requestFocus(7) returns true, and the loop then moves on to
 * the next entry. The Default and Cancel companions are sentinels that throw if asked to request
 * focus.
 */
package unnamed

/**
 * Requests focus for the focus targets reachable from its attached requester nodes.
 */
class FocusRequester {
    // The requester nodes that are associated with this focus requester.
    @JvmField
    val modifiers = LayoutData<FocusRequesterNode>(arrayOfNulls(16))

    /**
     * Request focus for the focus item associated with this FocusRequester.
     */
    fun requestFocus() {
        // Default and Cancel are shared sentinels, so calling this on them throws
        // IllegalStateException through error().
        if (this === Default || this === Cancel) {
            error(
                "\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n" +
                        "    before invoking any functions on the focusRequester.\n"
            )
        }

        val size = modifiers.size
        // With no registered requester nodes there is nothing to search, so it only prints a
        // warning and returns without throwing.
        if (size == 0) {
            println(
                "FocusRelatedWarning: \n" +
                        "   FocusRequester is not initialized. Here are some possible fixes:\n\n" +
                        "   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n" +
                        "   2. Did you forget to add a Modifier.focusRequester() ?\n" +
                        "   3. Are you attempting to request focus during composition? Focus requests should be made in\n" +
                        "   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n",
            )
            return
        }

        val content = modifiers.content
        for (i in 0 until size) {
            val requesterNode: DelegatableNode = content[i] as FocusRequesterNode
            // An unattached entry stops the whole call with an exception, even if earlier entries
            // have already been searched.
            if (!requesterNode.node.isAttached) {
                error("visitChildren called on an unattached node")
            }
            // branches is a stack seeded with the node's first child or, when there is none, with
            // what addChildBranches collects from the node. Items are popped from the end, so the
            // last one pushed is visited first.
            val branches = LayoutData<Modifier.Node>(arrayOfNulls(16))
            val firstChild = requesterNode.node.child
            if (firstChild == null) {
                addChildBranches(branches, requesterNode.node)
            } else {
                branches.add(firstChild)
            }

            // Visits the nearest focus targets (kind 0x400) below the requester node and
            // stops at the first one that accepts the request.
            search@ while (true) {
                val remaining = branches.size
                if (remaining == 0) {
                    break
                }
                val branch = branches.removeAt(remaining - 1)
                // When the branch's aggregateChildKindSet lacks 0x400, its chain is not scanned;
                // addChildBranches pushes further branches from it instead.
                if (branch.aggregateChildKindSet and 0x400 == 0) {
                    addChildBranches(branches, branch)
                    continue
                }
                // Otherwise walk the chain through child links to the first node whose own kindSet
                // has 0x400.
                var node: Modifier.Node? = branch
                while (node != null) {
                    if (node.kindSet and 0x400 != 0) {
                        // pending is a stack, created only when needed, of nodes still to try once
                        // a delegating node has more than one matching delegate.
                        var pending: LayoutData<Modifier.Node>? = null
                        var current: Modifier.Node? = node
                        while (current != null) {
                            // If requestFocus(7) on a focus target succeeds, the search for this
                            // requester ends; if it fails, the next pending node is tried.
                            if (current is FocusTargetNode) {
                                if (current.requestFocus(7)) {
                                    break@search
                                }
                            } else if (current.kindSet and 0x400 != 0 && current is DelegatingNode) {
                                // Scans the delegate chain for matches on 0x400. The first match
                                // is held in current, and once a second match appears, it and
                                // every later match go onto pending. For example, delegates
                                // A(0x400), B(none), C(0x400) leave pending as [A, C] and current
                                // null, so C is popped and tried first.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x400 != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = LayoutData(arrayOfNulls(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match, loop again with that delegate as current
                                // and skip the pop.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise continue with the last pending node; the loop ends once
                            // popLast yields null.
                            current = popLast(pending)
                        }
                        // Only the first node with 0x400 in this chain is handled; the next branch
                        // is then popped from the stack.
                        break
                    }
                    node = node.child
                }
            }
        }
    }

    companion object {
        /**
         * Sentinels compared by identity; requestFocus rejects Default and Cancel, but it does not
         * check Captured.
         */
        @JvmField
        val Default = FocusRequester()

        @JvmField
        val Cancel = FocusRequester()

        @JvmField
        val Captured = FocusRequester()
    }
}
