/*
 * Keeps a tree of pointer-input nodes under dependencyTree, built from the modifier paths reported
 * for each pointer, and dispatches events through it. process runs the root dispatch, then a main
 * pass and a cancel pass over the root children. While it runs, dispatching makes removeEntriesFor
 * and flushPending only record their work. process replays that work afterwards, in the order
 * removals, updates, clear.
 */
package unnamed

class EntryTracker(val owner: ContentProvider) {
    /**
     * Per-pointer node lists gathered by one addEntries call. They are filled only when key is
     * true and cleared before that call returns.
     */
    val keyedTasks = KeyedTaskMap<TaskList<PointerInputNode>>(10)
    var dispatching: Boolean = false
    var hasPendingUpdates: Boolean = false
    var hasPendingClear: Boolean = false
    var hasPendingRemovals: Boolean = false
    /**
     * Modifier nodes whose removal was requested during dispatch, replayed in order.
     */
    val pendingRemovals = TaskList<Modifier2.ModifierNode>()
    val dependencyTree = ModifierNodeHost()

    /**
     * Only attached modifiers join the path; others are skipped without changing the parent.
     * Example: with root holding A, the nodes A, B reuse A and add the pointer id to it, then
     * create B under A. After the first miss, every later node is new.
     */
    fun addEntries(pointerId: Long, nodes: List<Modifier2.ModifierNode>, key: Boolean) {
        val count = nodes.size
        val root = dependencyTree
        var parent: ModifierNodeHost = root
        // Existing nodes are reused for as long as the path still matches the tree
        var merging = true
        val keyedTasks = keyedTasks

        for (i in 0 until count) {
            val modifier = nodes[i]
            if (modifier.isAttached) {
                // Detaching the modifier later removes its nodes from the tree, or queues that
                // removal if a dispatch is running.
                modifier.detachedListener = { removeEntriesFor(modifier) }

                var existing: PointerInputNode? = null
                if (merging) {
                    val children = parent.children
                    val content = children.content
                    val size = children.size
                    for (j in 0 until size) {
                        val child = content[j] as PointerInputNode
                        if (child.modifierNode == modifier) {
                            existing = child
                            break
                        }
                    }
                    if (existing == null) {
                        merging = false
                    }
                }

                val node: PointerInputNode
                if (existing != null) {
                    existing.state = true
                    existing.pointerIds.add(pointerId)
                    node = existing
                } else {
                    node = PointerInputNode(modifier)
                    node.pointerIds.add(pointerId)
                }
                if (key) {
                    var tasks = keyedTasks.get(pointerId)
                    if (tasks == null) {
                        tasks = TaskList()
                        keyedTasks.put(pointerId, tasks)
                    }
                    tasks.add(node)
                }
                // A reused node is already a child, so only new nodes are appended. Each node
                // becomes the parent of the next modifier.
                if (existing == null) {
                    parent.children.add(node)
                }
                parent = node
            }
        }

        // Each recorded pointer id and its node list is offered to every root child through
        // removePointerId.
        if (key) {
            val keys = keyedTasks.keys
            val values = keyedTasks.values
            val metadata = keyedTasks.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                // Walk every occupied slot of the hash table, eight slots per metadata word
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // slotCount is 8 before lastGroup and 7 at it. With group 2 and lastGroup
                        // 3, the inverted difference is 0, giving 8. At group 3 it is -1, whose
                        // top bit gives 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A low byte under 128 marks a slot holding an entry. Shifting by 8
                            // brings the next slot's byte down.
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val pointerKey = keys[index]
                                @Suppress("UNCHECKED_CAST")
                                val value = values[index] as TaskList<PointerInputNode>
                                val children = root.children
                                val content = children.content
                                val size = children.size
                                for (k in 0 until size) {
                                    (content[k] as PointerInputNode).removePointerId(pointerKey, value)
                                }
                            }
                            slots = slots shr 8
                        }
                        // Only the last group has fewer than eight slots, so the walk ends there.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
        // Cleared even when key is false, so one call's records never reach the next.
        keyedTasks.clear()
    }

    /**
     * Returns false without any pass when the root dispatch declines. Otherwise it returns true
     * when any main pass reported a change or any cancel pass reported a cancel.
     */
    fun process(events: ItemFlagChecker, isNodeBoundsEvent: Boolean): Boolean {
        val cancelsNodeBounds = events.updates
        val parent = owner
        val root = dependencyTree
        val canHandle = root.dispatchEvent(cancelsNodeBounds, parent, events, isNodeBoundsEvent)
        val descendantNodes = root.children

        if (!canHandle) return false

        dispatching = true
        var changesMade = false
        val results = descendantNodes.content
        val resultCount = descendantNodes.size

        // Every node gets the pass, so the call comes before the accumulated flag
        for (i in 0 until resultCount) {
            val result = results[i] as PointerInputNode
            changesMade = result.dispatchMainEventPass(events, isNodeBoundsEvent) || changesMade
        }

        var prevCancels = false
        val finalResults = descendantNodes.content
        val finalCount = descendantNodes.size
        for (i in 0 until finalCount) {
            val cancelled = (finalResults[i] as PointerInputNode).cancelPointerInput(events)
            prevCancels = cancelled || prevCancels
        }

        root.pruneInactive(events)
        val handled = changesMade || prevCancels

        dispatching = false

        // Queued removals run before the deferred flush, so removed nodes are already gone before
        // flushPending resets the rest.
        if (hasPendingRemovals) {
            hasPendingRemovals = false
            val pendingRemovals = pendingRemovals
            repeat(pendingRemovals.size) {
                val nodeToRemove = pendingRemovals[it]
                removeEntriesFor(nodeToRemove)
            }
            pendingRemovals.clear()
        }

        if (hasPendingUpdates) {
            hasPendingUpdates = false
            flushPending()
        }

        // A clear requested during dispatch empties the root's children last.
        if (hasPendingClear) {
            hasPendingClear = false
            root.children.clear()
        }

        return handled
    }

    /**
     * Resets every root child, then empties the root unless a clear is already pending; in that
     * case process does the emptying.
     */
    fun flushPending() {
        if (dispatching) {
            hasPendingUpdates = true
            return
        }

        val dependencyTree = dependencyTree
        val nodeList = dependencyTree.children
        val nodes = nodeList.content
        val count = nodeList.size
        for (i in 0 until count) {
            val node = nodes[i] as PointerInputNode
            node.onReset()
        }

        if (hasPendingClear) {
            hasPendingClear = true
            return
        }

        dependencyTree.children.clear()
    }

    /**
     * Walks depth-first from the root on the shared traversal stack. A matching child is dropped
     * together with its subtree and reset. index stays put after a removal because the next child
     * shifts into its slot. Matches at every depth are removed.
     */
    fun removeEntriesFor(nodeToRemove: Modifier2.ModifierNode) {
        if (dispatching) {
            hasPendingRemovals = true
            pendingRemovals.add(nodeToRemove)
            return
        }

        val dependencyTree = dependencyTree
        val stack = dependencyTree.traversalStack
        stack.clear()
        stack.add(dependencyTree)

        while (stack.isNotEmpty()) {
            val lastIndex = stack.size - 1
            val currentNode = stack.removeAt(lastIndex) as ModifierNodeHost
            var index = 0
            while (index < currentNode.children.size) {
                val childNode = currentNode.children.content[index] as PointerInputNode

                if (childNode.modifierNode == nodeToRemove) {
                    currentNode.children.remove(childNode)
                    childNode.onReset()
                } else {
                    stack.add(childNode)
                    index++
                }
            }
        }
    }
}
