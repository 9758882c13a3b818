package unnamed

import android.graphics.Rect
import android.view.View
import com.ralverex.popchillapp.ui.explore.ExploreFragment

/**
 * Once the view is laid out, sizes the fragment's badge to the view's drawing area
 * and adds it to the view's overlay.
 */
class ExploreOverlayLayoutListener(
    val fragment: ExploreFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaches itself first, so the badge is sized and added on the first layout only, not
        // again on later layouts.
        view.removeOnLayoutChangeListener(this)

        val rectangle = Rect()
        view.getDrawingRect(rectangle)

        // With no badge, every step is skipped.
        fragment.badge?.bounds = rectangle
        fragment.badge?.updateAnchor(view, null)
        fragment.badge?.let { badgeDrawable ->
            view.overlay.add(badgeDrawable)
        }
    }
}
