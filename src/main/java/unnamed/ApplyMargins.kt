package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps [view] clear of the system bars: [sides] flags the sides that take the bar insets as extra
 * margin (1 left, 2 top, 4 right, 8 bottom), added to the margins the view has now.
 */
fun applyMargins(sides: Int, view: View) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    val left = params.leftMargin
    val top = params.topMargin
    val right = params.rightMargin
    val bottom = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(
            left + if (sides and 1 != 0) bars.left else 0,
            top + if (sides and 2 != 0) bars.top else 0,
            right + if (sides and 4 != 0) bars.right else 0,
            bottom + if (sides and 8 != 0) bars.bottom else 0,
        )
        v.layoutParams = lp
        insets
    }
}
