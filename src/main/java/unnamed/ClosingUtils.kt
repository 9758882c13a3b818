/*
 * Groups a Compose elevation modifier helper, a close helper that keeps the first error, and a
 * point-in-bounds test against a rectangle packed into a Long.
 */
package unnamed

import androidx.compose.ui.Modifier
import java.io.Closeable

object ClosingUtils {
    fun Modifier.applyElevation(shadowElevation: Float): Modifier =
        then(ElevationModifier(shadowElevation, NoOpLambdas.RTL_MODIFIER))
    fun closeWithSuppressed(closeable: Closeable?, previousException: Throwable?) {
        if (closeable == null) return
        // With no earlier error, a failure from close propagates; otherwise it is passed to
        // SuppressedErrors.add with the earlier error and not thrown.
        if (previousException == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (suppressed: Throwable) {
            SuppressedErrors.add(previousException, suppressed)
        }
    }

    /**
     * Both ranges are inclusive: with minX 0 and maxX 10, an i of 10 is inside and 11 is not.
     */
    fun isInsideBounds(i: Int, i2: Int, j: Long): Boolean {
        val minX = PackedBounds.minX(j)
        if (i > PackedBounds.maxX(j) || minX > i) {
            return false
        }
        val minY = PackedBounds.minY(j)
        if (i2 > PackedBounds.maxY(j) || minY > i2) {
            return false
        }
        return true
    }
}
