package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps [view]'s content clear of the system bars: [sides] flags the sides that take the bar insets
 * as extra padding (1 left, 2 top, 4 right, 8 bottom), added to the padding the view has now.
 */
fun applyPadding(sides: Int, view: View) {
    val left = view.paddingLeft
    val top = view.paddingTop
    val right = view.paddingRight
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            left + if (sides and 1 != 0) bars.left else 0,
            top + if (sides and 2 != 0) bars.top else 0,
            right + if (sides and 4 != 0) bars.right else 0,
            bottom + if (sides and 8 != 0) bars.bottom else 0,
        )
        insets
    }
}
