/*
 * Modifier element that creates and updates AttachableBehavior nodes holding a Dispatcher. When
 * the dispatcher changes, it moves the node's registration between ListenerDispatchers. Equality
 * and hashing depend only on the dispatcher.
 */
package unnamed

internal class NodeElement(val modifier: Dispatcher) : ModifierNodeElement<AttachableBehavior>() {
    override fun createNode(): AttachableBehavior {
        return AttachableBehavior().apply { this.state = modifier}
    }

    override fun updateNode(node: AttachableBehavior) {
        val typedNode = node

        val oldListener = typedNode.state
        // Unregistering from the old dispatcher first keeps the node out of its listeners.
        if(oldListener is ListenerDispatcher) oldListener.listeners.remove(typedNode)

        val newListener = modifier
        if(newListener is ListenerDispatcher) newListener.listeners.add(typedNode)

        typedNode.state = modifier
    }

    override fun hashCode(): Int {
        return modifier.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other is NodeElement){
            return modifier == other.modifier
        }
        return false
    }


}
