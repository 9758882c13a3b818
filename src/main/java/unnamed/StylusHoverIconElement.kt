/*
 * Modifier element that creates and updates a stylus hover node carrying a fixed default icon and
 * an optional touch bounds expansion.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StylusHoverIconElement(
    val touchBoundsExpansion: TouchBoundsExpansion?,
) : ModifierNodeElement<StylusHoverIconModifierNode>() {
    /**
     * Every element shares the same default cache, so two elements differ only by their expansion.
     */
    val icon: PackedCache = PackedCacheDefaults.cache

    override fun create() =
        StylusHoverIconModifierNode(icon, touchBoundsExpansion)

    override fun update(node: StylusHoverIconModifierNode) {
        if (node.icon != icon) {
            node.icon = icon
            // Only refresh the shown icon while the node is currently hovered
            if (node.isHovered) {
                node.displayIcon()
            }
        }
        // The expansion is copied on every update, even when unchanged or null.
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // Mixes icon, the constant false and the expansion with factor 31, covering the fields
        // equals compares.
        var result = icon.hashCode() * 31
        result = (result + false.hashCode()) * 31
        result += touchBoundsExpansion.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconElement) return false
        return icon == other.icon && touchBoundsExpansion == other.touchBoundsExpansion

    }

    override fun toString(): String =
        "StylusHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false, touchBoundsExpansion=" +
            touchBoundsExpansion + ")"
}
