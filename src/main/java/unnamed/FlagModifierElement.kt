package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element that creates and updates a [ScrollLayoutModifier] node holding [shape] and [enabled].
 */
class FlagModifierElement(
    private val shape: ShapeProvider,
    private val enabled: Boolean
) : ModifierNodeElement<ScrollLayoutModifier>() {

    override fun create(): ScrollLayoutModifier =
        ScrollLayoutModifier().also {
            it.layoutState = shape
            it.vertical = enabled
        }

    /**
     * Writes the same fields as create, so a reused node matches a new one.
     */
    override fun update(node: ScrollLayoutModifier) {
        node.layoutState = shape
        node.vertical = enabled
    }

    /**
     * Equality on shape and enabled lets Compose skip update when neither changed.
     */
    override fun equals(other: Any?): Boolean =
        other is FlagModifierElement &&
            shape == other.shape &&
            enabled == other.enabled

    override fun hashCode(): Int {
        // A fixed false flag is hashed between the two fields.
        val result = (shape.hashCode() * 31 + false.hashCode()) * 31
        // Hashes both fields that equals compares, so equal elements hash equally.
        return enabled.hashCode() + result
    }
}
