/*
 * Gives a Compose corner a fixed radius in Dp that becomes pixels through the given density,
 * whatever the shape's size. Equality, hashing and the text form all depend only on that Dp value.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class AbsoluteCornerSize (
    val size: Dp
) : CornerSize {

    /**
     * shapeSize plays no part, so a 4.dp corner is 8 px at density 2 on a small chip or on a
     * full-screen card.
     */
    override fun toPx(shapeSize: Size, density: Density): Float {
        return with(density) { size.toPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false
        return size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = " + size.value + ".dp)"
    }
}
