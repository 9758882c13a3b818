/*
 * Value holder that pairs window bounds with display density, with equality and hashing over both
 * fields; a Rect is wrapped into WindowBounds.
 */
package unnamed

import android.graphics.Rect

public class WindowMetrics2(val bounds: WindowBounds, val density: Float) {
    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals this.
        if (WindowMetrics2::class.java != other?.javaClass) return false
        other as WindowMetrics2
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int = bounds.hashCode() * 31 + density.hashCode()

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
