/*
 * Singleton element that creates placeholder nodes; equality is by identity, and update leaves
 * existing nodes unchanged.
 */
package unnamed

private object PlaceholderNodeElement : ModifierNodeElement<PlaceholderNode>() {
    override fun create(): PlaceholderNode = PlaceholderNode()

    override fun update(node: PlaceholderNode) {}

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230
}
