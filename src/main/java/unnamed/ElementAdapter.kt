package unnamed

/**
 * Exposes the owner's node as a modifier element; elements are equal only to themselves.
 */
class ElementAdapter(@JvmField val owner: ElementOwner) : hoc<AdaptedNode>() {

    override fun a(): AdaptedNode {
        return owner.node
    }

    /**
     * There is nothing to update, because a() returns the owner's existing node.
     */
    override fun b(node: AdaptedNode) {
    }

    override operator fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return owner.node.hashCode()
    }
}
