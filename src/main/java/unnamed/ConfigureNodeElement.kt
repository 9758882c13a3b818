/*
 * A Compose modifier element that creates a SelectionHolder holding the callback and reassigns the
 * callback on update. equals and hashCode depend on the callback instance, so a new lambda
 * instance counts as a different element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigureNodeElement(val block: (NodeEvent) -> Unit) : ModifierNodeElement<SelectionHolder>() {

    override fun create(): SelectionHolder {
        return SelectionHolder(0).also { it.onSelected = block }
    }

    override fun update(node: SelectionHolder) {
        node.onSelected = block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigureNodeElement) return false
        if (block !== other.block) return false
        return true
    }
}
