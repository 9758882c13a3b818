/*
 * Captures the activity's content root, its first child and that child's FrameLayout layout params
 * at construction. It also sets up a listener bound to this helper, a reusable Rect, a zero
 * usableHeight and a null ViewTreeObserver slot.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.ralverex.popchillapp.ui.main.views.MainActivity

class KeyboardVisibilityHelper(activity: MainActivity) {
    var contentRoot: ViewGroup?
    var contentChild: View?
    var usableHeight = 0
    var viewTreeObserver: ViewTreeObserver? = null
    val observer = KeyboardLayoutListener(this)
    val visibleRect = Rect()

    val contentParams: FrameLayout.LayoutParams

    init {
        val root = activity.findViewById<View>(android.R.id.content) as ViewGroup
        this.contentRoot = root
        this.contentChild = root.getChildAt(0)
        // Requires the content root to already have a child whose params are
        // FrameLayout.LayoutParams; otherwise this throws.
        contentParams = contentChild!!.layoutParams as FrameLayout.LayoutParams
    }
}
