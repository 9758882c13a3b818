package unnamed

/**
 * Node that follows a drag and drop gesture over its layout. Events are passed on to the
 * [delegateNode] and to the descendant drop target that the drag position is currently in.
 */
class DropTargetNode(@Suppress("UNUSED_PARAMETER") config: Any? = null) :
    ModifierNode(), TraversalNode, LayoutAwareNode, DropTarget {

    /**
     * nodeKind is fixed for every instance, so all drop target nodes share one kind.
     */
    override val nodeKind: Any = DropTargetKey

    /**
     * Descendant drop target that the drag position was last found in
     */
    var childNode: DropTargetNode? = null

    /**
     * Target that the events are passed on to
     */
    var delegateNode: DropTarget? = null

    @JvmField
    var recordTimestamp: Long = 0L

    override fun setRecordTimestamp(value: Long) {
        recordTimestamp = value
    }

    override fun clearLinks() {
        delegateNode = null
        childNode = null
    }

    /**
     * Exit and end go to the delegate when one is set, otherwise to the tracked child, and never
     * to both.
     */
    override fun dragExited(event: DragDropEvent) {
        if (delegateNode == null) {
            childNode?.dragExited(event)
        } else {
            //send to delegateNode
            delegateNode?.dragExited(event)
        }
    }

    override fun dragEnded(event: DragDropEvent) {
        if (delegateNode == null) {
            childNode?.dragEnded(event)
        } else {
            delegateNode?.dragEnded(event)
        }
    }

    /**
     * Unlike exit and end, the tracked child takes priority here. The delegate is asked only when
     * no child is tracked, and false is returned when neither exists.
     */
    override fun hasDropTarget(event: DragDropEvent): Boolean {
        return if (childNode == null) {
            delegateNode?.hasDropTarget(event) ?: false
        } else {
            //send it down the tree
            childNode!!.hasDropTarget(event)
        }
    }

    override fun updateDropTarget(event: DragDropEvent) {
        val currentDropTarget = childNode
        val modifierNodeDelegate = delegateNode
        // A tracked child that still contains the position is kept without searching. A detached
        // node does no search and loses its child.
        val nextNode = if (currentDropTarget != null && currentDropTarget.containsPoint(event.positionInRoot())) {
            currentDropTarget
        } else if (node.isAttached) {
            // first descendant target that is interested in the drag and contains its position
            var match: TraversalNode? = null
            // The search stops at the first interested descendant that contains the position.
            traverseDescendants(this) { child ->
                if (requireOwner(this).dragAndDropManager.isInterestedTarget(child)) {
                    if (child.containsPoint(event.positionInRoot())) {
                        match = child
                        return@traverseDescendants TraversalAction.CancelTraversal
                    }
                }

                TraversalAction.ContinueTraversal
            }
            match as DropTargetNode?
        } else {
            null
        }

        if (nextNode != null && currentDropTarget == null) {
            // a descendant target was found while none was tracked before
            nextNode.dragExited(event)
            nextNode.updateDropTarget(event)
            // The delegate is detached once a descendant takes over the drag.
            modifierNodeDelegate?.detachAll(event)
        } else if (nextNode == null && currentDropTarget != null) {
            // the tracked descendant target no longer contains the drag position
            if (modifierNodeDelegate != null) {
                modifierNodeDelegate.dragExited(event)
                modifierNodeDelegate.updateDropTarget(event)
            }
            currentDropTarget.detachAll(event)
        } else if (nextNode != currentDropTarget) {
            // the drag position moved from one descendant target to another
            nextNode?.dragExited(event)
            nextNode?.updateDropTarget(event)
            currentDropTarget?.detachAll(event)
        } else {
            // Same target as before: a child gets the update, otherwise the delegate.
            nextNode?.updateDropTarget(event) ?: modifierNodeDelegate?.updateDropTarget(event)
        }
        // Stored only after the old and new targets were notified.
        childNode = nextNode
    }

    override fun detachAll(event: DragDropEvent) {
        delegateNode?.detachAll(event)
        childNode?.detachAll(event)
        // Clearing the link makes the next update search the descendants again.
        childNode = null
    }

    override fun traverseSubtree(event: DragDropEvent) {
        // Clears the delegate and child links on this node and every attached descendant. Detached
        // nodes are skipped together with their subtree.
        val action: (DropTargetNode) -> TraversalAction = { child ->
            if (!child.node.isAttached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                child.delegateNode?.traverseSubtree(event)
                // The delegate gets the call before its link is dropped.
                child.delegateNode = null
                child.childNode = null
                TraversalAction.ContinueTraversal
            }
        }
        // If this node is detached, its descendants are not visited.
        if (action(this) != TraversalAction.ContinueTraversal) return
        traverseDescendants(this, action)
    }
}
