/*
 * Each time window insets are dispatched, sets a view's margins to fixed base values plus, if
 * enabled, the system-bar top and bottom insets. It then returns the same insets object it
 * received.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsMarginListener(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val applyTopInset: Boolean,
    val applyBottomInset: Boolean
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val lp = v.layoutParams as ViewGroup.LayoutParams
        // Only margin-capable layout params receive the inset-adjusted margins
        (lp as? ViewGroup.MarginLayoutParams)?.let { marginParams ->
            val topInset = if (applyTopInset) insets.getInsets(WindowInsetsCompat.Type.systemBars()).top else 0
            val bottomInset = if (applyBottomInset) insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom else 0
            // Left and right never get insets. For example, a base top of 16 with a 24px status
            // bar and applyTopInset true gives a top margin of 40.
            marginParams.setMargins(left, top + topInset, right, bottom + bottomInset)
        }
        // The params are assigned back even when they are not margin params.
        v.layoutParams = lp // Re-set to request a new layout pass
        return insets
    }
}
