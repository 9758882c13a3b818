/*
 * Describes a pointer hover icon modifier. create builds a node that holds the icon, and update
 * changes an existing node only when the icon differs. Equality depends on icon alone.
 */
package unnamed

internal class PointerHoverIconModifierElement(
    val icon: zn
) : ModifierNodeElement<PointerHoverIconModifierNode>() {
    override fun create(): PointerHoverIconModifierNode = PointerHoverIconModifierNode(icon)

    override fun update(node: PointerHoverIconModifierNode) {
        if (node.icon != icon) {
            node.icon = icon
            // node.d2 is called only when node.q is set; otherwise the node just stores the new
            // icon.
            if (node.q) {
                node.d2()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false

        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // Adding false.hashCode() adds a constant, so the hash still varies only with icon.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
    }
}
