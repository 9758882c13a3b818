/*
 * Compose modifier element that creates and updates a SizeNode. The width, height and enforce
 * flags are fixed for every instance, so only the supplier, the density callback and the alignment
 * differ between elements. update copies all values onto the existing node and rebuilds its
 * overlay only when a setting the overlay depends on has changed; it then refreshes the node every
 * time. equals and hashCode let Compose skip update when an equal element is applied again.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SizeModifierElement(
    private val supplier: SupplierAdapter,
    private val density: SizeChangeCallback?,
    private val alignment: ZoomPolicy,
) : ModifierNodeElement<SizeNode>() {
    /**
     * NaN leaves this limit unset; the isNaN guard in update relies on that.
     */
    private val minWidth: Float = Float.NaN

    private val enforceMinWidth: Boolean = true

    private val size: Long = 9205357640488583168L

    private val minHeight: Float = Float.NaN

    private val maxHeight: Float = Float.NaN

    private val enforceMinHeight: Boolean = true

    override fun create() = SizeNode(
        supplier,
        density,
        minWidth,
        enforceMinWidth,
        size,
        minHeight,
        maxHeight,
        enforceMinHeight,
        alignment,
    )

    override fun update(node: SizeNode) {
        // Old values are captured before they are overwritten, so the overlay check below can
        // compare against them.
        val previousMinWidth = node.minWidth
        val previousSize = node.size
        val previousMinHeight = node.minHeight
        val previousEnforceMinWidth = node.enforceMinWidth
        val previousMaxHeight = node.maxHeight
        val previousEnforceMinHeight = node.enforceMinHeight
        val previousAlignment = node.alignment
        val previousView = node.view
        val previousViewDensity = node.viewDensity
        node.supplier = supplier
        node.minWidth = minWidth
        node.enforceMinWidth = enforceMinWidth
        node.size = size
        node.minHeight = minHeight
        node.maxHeight = maxHeight
        node.enforceMinHeight = enforceMinHeight
        node.density = density
        node.alignment = alignment
        // Host view and layout density are read after the assignments and compared as well, so
        // moving to another view or density also triggers a rebuild.
        val view = hostViewOf(node)
        val viewDensity = layoutNodeOf(node).density
        // An existing overlay is rebuilt when a setting it was created with has changed
        if (node.overlay != null) {
            // NaN != NaN is true, so without the isNaN guard two unset widths would count as a
            // change. A width change is also ignored when alignment.canUpdateZoom() is true.
            if (((!minWidth.isNaN() || !previousMinWidth.isNaN()) && minWidth != previousMinWidth && !alignment.canUpdateZoom()) ||
                size != previousSize ||
                !minHeight.fastEquals(previousMinHeight) ||
                !maxHeight.fastEquals(previousMaxHeight) ||
                enforceMinWidth != previousEnforceMinWidth ||
                enforceMinHeight != previousEnforceMinHeight ||
                alignment != previousAlignment ||
                view != previousView ||
                viewDensity != previousViewDensity
            ) {
                node.recreate()
            }
        }
        // Refresh runs whether or not the overlay was rebuilt.
        node.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? SizeModifierElement ?: return false
        // supplier and density are compared by identity, so a separate instance that is equal
        // still makes the elements differ.
        return supplier === otherModifier.supplier &&
                minWidth == otherModifier.minWidth &&
                enforceMinWidth == otherModifier.enforceMinWidth &&
                size == otherModifier.size &&
                minHeight.fastEquals(otherModifier.minHeight) &&
                maxHeight.fastEquals(otherModifier.maxHeight) &&
                enforceMinHeight == otherModifier.enforceMinHeight &&
                density === otherModifier.density &&
                alignment == otherModifier.alignment
    }

    override fun hashCode(): Int {
        // Folds each field in the order that equals compares them, multiplying by 31 between
        // steps.
        var result = supplier.hashCode() * 961
        result = combineHash64(BooleanHashCombiner.combine(combineFloat(minWidth, result, 31), 31, enforceMinWidth), 31, size)
        result = combineFloat(minHeight, result, 31)
        result = BooleanHashCombiner.combine(combineFloat(maxHeight, result, 31), 31, enforceMinHeight)
        result = (result + (density?.hashCode() ?: 0)) * 31
        return alignment.hashCode() + result
    }

}
