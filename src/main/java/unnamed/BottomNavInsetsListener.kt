package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the bottom navigation by [basePadding]; where the app draws behind the navigation bar
 * ([insetsEnabled]), the bar's height is added so the tabs stay above it.
 */
class BottomNavInsetsListener(
    private val insetsEnabled: Boolean,
    private val basePadding: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barHeight =
            if (insetsEnabled) insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, basePadding + barHeight)
        return insets
    }
}
