package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * As [WindowInsetsMarginListener], for padding: the view keeps the given padding, with the system
 * bars' top and bottom insets added where [applyTopInset] and [applyBottomInset] say.
 */
class PaddingInsetsListener(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val applyTopInset: Boolean,
    val applyBottomInset: Boolean
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Rebuilt from the base values on every dispatch, so repeated calls never add up.
        v.setPadding(
            left,
            top + if (applyTopInset) bars.top else 0,
            right,
            bottom + if (applyBottomInset) bars.bottom else 0
        )
        return insets
    }
}
