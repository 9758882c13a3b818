/*
 * Wraps a drawing lambda as a modifier element whose DrawBlockNode receives that lambda both when
 * created and on every update.
 */
package unnamed

private class BlockNodeElement(val block: DrawScope.() -> Unit) : ModifierNodeElement<DrawBlockNode>() {
    override fun create() = DrawBlockNode(0).also { it.block = block }

    override fun update(node: DrawBlockNode) {
        node.block = block
    }

    /**
     * Elements match only when they hold the very same lambda instance, so a freshly built lambda
     * counts as a different element.
     */
    override fun equals(other: Any?) =
        this === other || other is BlockNodeElement &&
                block === other.block

    override fun hashCode() = block.hashCode()
}
