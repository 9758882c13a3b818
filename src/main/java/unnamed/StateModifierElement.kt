/*
 * Modifier element whose node is a RowInstance holding the state. A delegate node is attached
 * whose action wraps that RowInstance. update only swaps the state into the existing node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * 状態付きModifier要素
 */
internal class StateModifierElement(
    private val state: ActionChipInvoker
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = RowInstance(0)
        node.state = state
        val action = MultiActionFunction3(node, 0)
        val delegateNode = DelegateNode()
        delegateNode.action = action
        node.attachDelegate(delegateNode)
        return node
    }

    override fun update(node: Modifier.Node) {
        (node as RowInstance).state = state
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateModifierElement) return false
        // Compares by identity, so a different state object counts as a change even if it is equal
        // by value.
        return state === other.state
    }

    /**
     * Equal elements share one state object, so their hash codes always match.
     */
    override fun hashCode(): Int = state.hashCode()
}
