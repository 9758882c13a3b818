/*
 * Modifier element that creates PointerEventNode instances and updates them from enabled and
 * onChange, and also exposes a NodeConfiguration built by running onChange.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigurableNodeElement(
    private val enabled: Boolean,
    private val onChange: (ConfigurationReceiver) -> Unit
) : ModifierNodeElement<PointerEventNode>(), ConfigurationModifier {

    override fun create() = PointerEventNode(enabled, false, onChange)

    /**
     * An existing node is reused by overwriting both fields, so a new callback takes effect on
     * that node.
     */
    override fun update(node: PointerEventNode) {
        node.enabled = enabled
        node.onEvent = onChange
    }

    /**
     * Callbacks are compared by identity, so a new lambda instance makes two elements unequal.
     */
    override fun equals(other: Any?) = other === this ||
            other is ConfigurableNodeElement && enabled == other.enabled && onChange === other.onChange

    override val configuration: NodeConfiguration
        get() {
            val config = NodeConfiguration()
            config.enabled = enabled
            onChange(config)
            return config
        }

    override fun hashCode() = 31 * enabled.hashCode() + onChange.hashCode()
}
