/*
 * Holds a semantics lambda as a modifier element. create passes it to a new node, and update swaps
 * it in. viewState applies it to a fresh configuration with merging off and enabled on.
 */
package unnamed

class SemanticsElement(
    val properties: SemanticsReceiver.() -> Unit
) : ModifierNodeElement<PointerEventNode>(), ViewStateHolder<SemanticsConfiguration> {
    override fun create() = PointerEventNode(
        false,
        true,
        properties
    )

    override fun update(node: PointerEventNode) {
        node.onEvent = properties
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsElement) return false

        // Lambdas are compared by identity, so a fresh lambda instance makes the elements unequal.
        return properties === other.properties
    }

    override fun viewState() = SemanticsConfiguration().also {
        it.isMergingDescendants = false
        it.isEnabled = true
        it.properties()
    }


    override fun hashCode(): Int {
        return properties.hashCode()
    }
}
