/*
 * Builds WindowMetrics2 from the current window bounds reported by WindowManager and the display
 * density from the context's resources.
 */
package unnamed

import android.content.ContextWrapper
import android.view.WindowManager
import java.util.Objects

object WindowMetricsProvider: WindowMetricsCalculator {
    /**
     * WindowManager.currentWindowMetrics needs API level 30 or higher, and requireNonNull throws
     * if the bounds are null.
     */
    override fun computeWindowMetrics(contextWrapper: ContextWrapper, densityProvider: DensityProvider2) = WindowMetrics2(
        bounds = contextWrapper.getSystemService(WindowManager::class.java)
            .currentWindowMetrics
            .bounds
            .let(Objects::requireNonNull),
        contextWrapper.resources.displayMetrics.density)
}
