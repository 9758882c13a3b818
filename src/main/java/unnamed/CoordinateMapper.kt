package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Converts positions between base's coordinate space and pivot's space. The text layout in range
 * is read in pivot's space.
 */
class CoordinateMapper(base: LayoutCoordinates?, range: TextLayoutResult) {
        public var base: LayoutCoordinates? = base
        public val range: TextLayoutResult = range
        public var pivot: LayoutCoordinates? = null
    
        /**
         * Takes a position in base space and returns the character offset nearest to it. With
         * coerceInBounds the position is first clamped to pivot's bounds.
         */
        public fun indexOf(position: Offset, coerceInBounds: Boolean): Int {
            val k = if (coerceInBounds) {
                clampPoint(position)
            } else {
                position
            }
            return range.multiParagraph.getOffsetForPosition(toLocal(k))
        }
    
        /**
         * True when the clamped point, mapped into pivot space, lies horizontally within the line
         * found at its height.
         */
        public fun isInRange(position: Offset): Boolean {
            val k = toLocal(clampPoint(position))
            val e = range.multiParagraph.getLineForVerticalPosition(k.y)
            return k.x >= range.getLineLeft(e) && k.x <= range.getLineRight(e)
        }
    
        public fun toGlobal(position: Offset): Offset {
            val m = pivot
            val b = base
            // If either side is null or detached, the position passes through unchanged.
            return if (m != null && m.isAttached && b != null && b.isAttached) {
                b.localPositionOf(m, position)
            } else {
                position
            }
        }
    
        public fun toLocal(position: Offset): Offset {
            val m = pivot
            val b = base
            return if (m != null && m.isAttached && b != null && b.isAttached) {
                m.localPositionOf(b, position)
            } else {
                position
            }
        }
    
        // Keeps the position inside the bounds of the pivot as seen from base
        public fun clampPoint(position: Offset): Offset {
            val m = pivot
            val bounds = m?.let {
                // A null or detached pivot, or a null base, gives Rect.Zero, so every point
                // collapses to (0, 0).
                if (it.isAttached) base?.localBoundingBoxOf(it, true) else Rect.Zero
            } ?: Rect.Zero
            // With left 10 and right 100, x 5 becomes 10, x 150 becomes 100, and x 40 stays 40.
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
