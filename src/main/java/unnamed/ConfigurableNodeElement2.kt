/*
 * Modifier element that builds a ConfigurableModifierNode and refreshes an existing one with the
 * same modifierState and enabled flag. equals and hashCode decide whether two elements count as
 * the same.
 */
package unnamed

internal class ConfigurableNodeElement2(
    private val modifierState: ModifierState,
    private val onChange: (ConfigChange) -> Unit
) : ModifierNodeElement<Modifier2.ModifierNode>() {

    /**
     * Always true; no constructor parameter sets it.
     */
    private val enabled: Boolean = true

    override fun create(): Modifier2.ModifierNode {
        return ConfigurableModifierNode().apply {
            modifierState = this@ConfigurableNodeElement2.modifierState
            enabled = this@ConfigurableNodeElement2.enabled
        }
    }

    override fun update(node: Modifier2.ModifierNode) {
        (node as ConfigurableModifierNode).apply {
            this.modifierState = this@ConfigurableNodeElement2.modifierState
            this.enabled = this@ConfigurableNodeElement2.enabled
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurableNodeElement2) return false
        // modifierState is compared by identity, and onChange plays no part in equality.
        return modifierState === other.modifierState &&
                enabled == other.enabled
    }

    override fun hashCode(): Int {
        // Elements equal by identity share one modifierState object, so their hashes agree.
        var result = modifierState.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
