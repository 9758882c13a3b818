/*
 * create hands back the owner's existing node, update does nothing, and instances equal only
 * themselves.
 */
package unnamed

class SemanticsModifierElement(
    private val owner: NodeHolder
) : NodeElement<HeldNode>() {

    override fun create(): HeldNode {
        return owner.node
    }

    override fun update(node: HeldNode) { }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = owner.node.hashCode()
}
