/*
 * Builds and updates focus-request nodes bound to one focus requester handle, with equality and
 * hash taken from that handle alone.
 */
package unnamed

private class FocusRequesterNodeElement(
    private val focusRequester: FocusRequestHandle,
) : NodeElement<FocusRequestNode>() {
    override fun create(): FocusRequestNode {
        return FocusRequestNode().also {
            it.registryOwner = focusRequester
        }
    }

    override fun update(node: FocusRequestNode) {
        // The node must leave its previous owner's targets before moving, so the old owner no
        // longer reaches it and it is not listed twice.
        node.registryOwner.targets.remove(node) // remove the old node we kept a reference to
        node.registryOwner = focusRequester
        focusRequester.targets.add(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterNodeElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
