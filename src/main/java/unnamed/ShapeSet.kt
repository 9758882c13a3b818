/*
 * Bundles three corner shapes with value equality, so two sets holding equal shapes compare equal
 * and hash alike however they were built.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Small, medium and large corner shapes; small and medium default to 4.dp corners, large to square corners.
 */
class ShapeSet(
    val small: CornerBasedShape = RoundedCornerShape(4.0.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4.0.dp),
    val large: CornerBasedShape = RoundedCornerShape(0.0.dp),
) {
    /**
     * Each comparison uses the shape's own equals, so separately created RoundedCornerShape
     * defaults still match.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShapeSet &&
                this.small == other.small &&
                this.medium == other.medium &&
                this.large == other.large
    }

    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        // The string form is labelled Shapes, not ShapeSet.
        return "Shapes(small=$small, medium=$medium, large=$large)"
    }
}
