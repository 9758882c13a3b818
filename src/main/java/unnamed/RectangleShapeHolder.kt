/*
 * Provides one shared Compose Shape whose outline always covers the whole given size from the
 * origin. Layout direction and density do not affect it.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Provides a shared shape whose outline is a rectangle covering the whole size.
 */
public object RectangleShapeHolder {
    public val RECTANGLE_SHAPE: Shape = object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            // For a size of 100 by 40, the outline spans (0,0) to (100,40).
            return Outline.Rectangle(Rect(Offset.Zero, size))
        }

        // Gives a readable name, since the anonymous object has none.
        override fun toString(): String {
            return "RectangleShape"
        }
    }
}
