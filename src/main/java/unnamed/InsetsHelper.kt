package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat

object InsetsHelper {

    /**
     * Keeps [view] clear of the system bars: [sides] flags the sides that take the bar insets
     * (1 left, 2 top, 4 right, 8 bottom), added to the margins the view has now. The margin
     * listener moves only the top and bottom edges, so the left and right flags change nothing.
     */
    @JvmStatic
    fun applyInsets(sides: Int, view: View) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            WindowInsetsMarginListener(
                lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin,
                sides and 2 != 0, sides and 8 != 0
            )
        )
        ViewCompat.requestApplyInsets(view)
    }
}
