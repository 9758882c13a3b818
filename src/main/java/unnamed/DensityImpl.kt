/*
 * Holds a density and font scale as a Compose Density value, with value-based equality, hashing
 * and text form.
 */
package unnamed

import androidx.compose.ui.unit.Density

class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityImpl) return false

        // Using compareTo instead of == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // agrees with Float.hashCode, so equal objects hash alike.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityImpl(density=$density, fontScale=$fontScale)"
    }
}
