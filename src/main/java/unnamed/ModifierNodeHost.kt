package unnamed

/**
 * Holds a list of [PointerInputNode]s and a list of child hosts.
 */
open class ModifierNodeHost {
    /**
     * Nodes attached to this host.
     */
    val items: LayoutData<PointerInputNode> = LayoutData(arrayOfNulls<PointerInputNode>(16))

    /**
     * Child hosts.
     */
    val children: TaskList<ModifierNodeHost> = TaskList(10)

    /**
     * Passes the event to every node attached to this host.
     *
     * @return Whether any node returned true.
     */
    open fun dispatchEvent(
        event: ItemMap<PagerMeasuredItem>,
        isMainDispatch: ContentProvider,
        checker: ItemFlagChecker,
        isPrimarySlot: Boolean
    ): Boolean {
        var anyUpdated = false

        // Every node is called, even after one has returned true.
        for (i in 0..<items.size) {
            // Only the first items.size slots of the 16-slot nullable array are read, and the cast
            // assumes each of them holds a node.
            val stillActive = (items.content[i] as PointerInputNode)
                .updatePointerHits(event, isMainDispatch, checker, isPrimarySlot)
            // The call runs before the ||, so short-circuiting never skips a later node.
            anyUpdated = anyUpdated || stillActive
        }
        return anyUpdated
    }

    /**
     * Removes the nodes that no longer track any pointer.
     */
    open fun pruneInactive(checker: ItemFlagChecker) {
        // Walking from the end means removeAt never shifts an entry that has not been checked yet.
        for (j in items.size - 1 downTo 0) {
            val r = items.content[j] as PointerInputNode
            if (r.pointerIds.size == 0) {
                items.removeAt(j)
            }
        }
    }
}
