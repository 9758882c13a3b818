/*
 * Translates positions between the base layout's space and the pivot layout's space and uses them
 * to query the text layout held in range. Positions arrive in base coordinates; toLocal moves them
 * into pivot space before each text lookup, and toGlobal maps them back. pivot starts null, and
 * conversions change nothing until pivot is set and both layouts are attached.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class CoordinateMapper(base: LayoutCoordinates?, range: TextLayoutResult) {
        public var base: LayoutCoordinates? = base
        public val range: TextLayoutResult = range
        public var pivot: LayoutCoordinates? = null
    
        /**
         * Returns the character offset nearest the position, clamped to the pivot's box first when
         * coerceInBounds is true.
         */
        public fun indexOf(position: Offset, coerceInBounds: Boolean): Int {
            val point = if (coerceInBounds) {
                clampPoint(position)
            } else {
                position
            }
            return range.multiParagraph.getOffsetForPosition(toLocal(point))
        }
    
        public fun isInRange(position: Offset): Boolean {
            val local = toLocal(clampPoint(position))
            val line = range.multiParagraph.getLineForVerticalPosition(local.y)
            // The point counts as inside only if its x lies between that line's left and right
            // edges, so space past the end of a short line is outside.
            return local.x >= range.getLineLeft(line) && local.x <= range.getLineRight(line)
        }
    
        public fun toGlobal(position: Offset): Offset {
            val pivotCoords = pivot
            val baseCoords = base
            return if (pivotCoords != null && pivotCoords.isAttached && baseCoords != null && baseCoords.isAttached) {
                baseCoords.localPositionOf(pivotCoords, position)
            } else {
                position
            }
        }
    
        public fun toLocal(position: Offset): Offset {
            val pivotCoords = pivot
            val baseCoords = base
            return if (pivotCoords != null && pivotCoords.isAttached && baseCoords != null && baseCoords.isAttached) {
                pivotCoords.localPositionOf(baseCoords, position)
            } else {
                position
            }
        }
    
        // Keeps the position inside the bounds of the pivot as seen from base
        public fun clampPoint(position: Offset): Offset {
            val pivotCoords = pivot
            val bounds = pivotCoords?.let {
                // A missing or detached pivot, or a null base, yields Rect.Zero, so every point
                // clamps to (0, 0). Otherwise, bounds (10, 20, 110, 70) turn (5, 100) into (10,
                // 70).
                if (it.isAttached) base?.localBoundingBoxOf(it, true) else Rect.Zero
            } ?: Rect.Zero
            val x = if (position.x < bounds.left) {
                bounds.left
            } else if (position.x > bounds.right) {
                bounds.right
            } else {
                position.x
            }
            val y = if (position.y < bounds.top) {
                bounds.top
            } else if (position.y > bounds.bottom) {
                bounds.bottom
            } else {
                position.y
            }
            return Offset(x, y)
        }
    }
