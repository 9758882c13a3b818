/*
 * Modifier element that copies its FloatBounds key into an ItemNode on creation and on update; two
 * elements are equal exactly when their keys are equal.
 */
package unnamed

private class ItemNodeElement(val key: FloatBounds, inspectorInfo: InspectorInfo) :
        ModifierNodeElement<ItemNode>() {
    override fun create() = ItemNode().also { it.key = key }
    override fun update(node: ItemNode) {
        node.key = this.key
    }

    override fun equals(other: Any?): Boolean {
        val lazyListItemElement = (other as? ItemNodeElement) ?: return false
        return this.key == lazyListItemElement.key
    }

    override fun hashCode(): Int = key.hashCode()
}
