/*
 * Immutable holder that pairs a crop rectangle with two child sizes, and defines structural
 * equality over all three fields.
 */
package unnamed

import android.graphics.Rect
import android.util.Size

class PreferredChildSize(
    val cropRect: Rect,
    val childSize: Size,
    val originalChildSize: Size,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferredChildSize) return false
        return cropRect == other.cropRect
                && childSize == other.childSize
                && originalChildSize == other.originalChildSize
    }

    /**
     * Hashes the same three fields as equals, combined with the usual 31 multiplier, so equal
     * instances hash equally.
     */
    override fun hashCode(): Int {
        var result = cropRect.hashCode()
        result = 31 * result + childSize.hashCode()
        result = 31 * result + originalChildSize.hashCode()
        return result
    }

    /**
     * The printed labels differ from the property names, for example cropRect prints as
     * cropRectBeforeScaling.
     */
    override fun toString(): String =
        "PreferredChildSize(cropRectBeforeScaling=$cropRect, " +
                "childSizeToScale=$childSize, " +
                "originalSelectedChildSize=$originalChildSize)"
}
