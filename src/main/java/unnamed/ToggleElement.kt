/*
 * Describes a toggle as a modifier element. create builds a ToggleNode from checked, style and the
 * callback, with enabled and visible always true. update copies a newer element's values onto an
 * existing node. equals and hashCode cover the same fields and compare the callback by reference,
 * so passing a new lambda instance makes the element unequal.
 */
package unnamed

import kotlin.Unit

internal class ToggleElement(
    private val checked: Boolean,
    private val style: ColorOptions?,
    private val onCheckedChange: (Boolean) -> Unit
) : ModifierNodeElement<ToggleNode>() {
    private val enabled: Boolean = true
    private val visible: Boolean = true
    override fun create(): ToggleNode {
        return ToggleNode(
            checked = checked,
            enabled = enabled,
            visible = visible,
            style = style,
            callback = onCheckedChange
        )
    }

    override fun update(node: ToggleNode) {
        // The host node is invalidated only when checked actually changes, whereas the callback
        // and style are pushed on every update.
        if (node.checked != checked) {
            node.checked = checked
            requireHostNode(node).invalidate()
        }
        node.callback = onCheckedChange
        // Passes null for the target value and change callback and the node's own flag as the
        // colour pair, so only enabled, visible and style come from this element.
        node.updater(
            targetValue = null,
            onCheckedChange = null,
            enabled = enabled,
            visible = visible,
            paddingValues = null,
            style = style,
            colorPair = node.flag,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToggleElement

        if (checked != other.checked) return false
        if (enabled != other.enabled) return false
        if (visible != other.visible) return false
        if (style != other.style) return false
        return onCheckedChange === other.onCheckedChange
    }

    override fun hashCode(): Int {
        var result = HashUtils.combine(HashUtils.combine(checked.hashCode() * 29791, 31, enabled), 31, visible)
        result = (result + (if (style != null) style.value.hashCode() else 0)) * 31
        return onCheckedChange.hashCode() + result
    }
}
