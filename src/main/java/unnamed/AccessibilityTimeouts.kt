/*
 * Passes a default timeout and content flags to AccessibilityManager and returns the system's
 * recommended timeout in milliseconds.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

object AccessibilityTimeouts {

    fun getRecommendedTimeout(
        am: AccessibilityManager,
        initialTimeoutMillis: Int,
        flags: Int,
    ): Int = am.getRecommendedTimeoutMillis(initialTimeoutMillis, flags)
}
