/*
 * A modifier element that creates a ContextMenuArea for element and pushes a new element into an
 * existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ElementKey(val element: ContextMenuContinuation?) : ModifierNodeElement<ContextMenuArea>() {
    override fun create() = ContextMenuArea(element)
    override fun update(node: ContextMenuArea) {
        node.content = element
    }

    /**
     * Keys are equal only when they hold the very same element instance. A null element hashes to
     * 0.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ElementKey && element === other.element
    }

    override fun hashCode(): Int {
        return element.hashCode()
    }
}
