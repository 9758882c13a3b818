/*
 * Modifier element that creates a CallbackNode and, on update, hands the current callback to the
 * existing node rather than building a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class CallbackNodeElement(
    val callback: () -> Unit
) : ModifierNodeElement<CallbackNode>() {
    override fun create() = CallbackNode(callback)

    override fun update(node: CallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false

        // Equality uses lambda identity, so a different lambda instance makes the elements unequal
        // and update runs.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
