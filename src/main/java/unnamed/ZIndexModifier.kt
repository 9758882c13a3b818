/*
 * Layout modifier node that measures its child unchanged and places it with the current zIndex.
 */
package unnamed

import androidx.compose.ui.Modifier

class ZIndexModifier : Modifier.Node(), IntrinsicMeasurePolicy2 {

    var zIndex: Float = 0f

    override fun measure(measureScope: BitStream, measurable: IndexedSource, constraints: Long): MeasuredItem {
        val placeable = measurable.getAtOffset(constraints = constraints)
        return measureScope.layout(placeable.width, placeable.height) {
            // zIndex is read when placement runs, so a later change takes effect on the next
            // placement.
            val zIndex = zIndex
            prepareForPlacement(placeable)
            placeable.placeAt(0L.packIntOffset(placeable.centerOffset), zIndex, null)
        }
    }

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"
}
