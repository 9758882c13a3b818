/*
 * Once the watched view lays out, fits the fragment's tooltip drawable to the view's drawing
 * rectangle, attaches it to the view and adds it to the view's overlay.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import com.ralverex.popchillapp.ui.home.view.NewHomeFragment

class OverlayLayoutListener(val fragment: NewHomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener removes itself first so this runs only once and the drawable is not added
        // to the overlay again on later layouts.
        view.removeOnLayoutChangeListener(this)
        val drawingRect = Rect()
        view.getDrawingRect(drawingRect)
        val tooltipDrawable: Drawable? = fragment.tooltipDrawable
        if (tooltipDrawable != null) {
            tooltipDrawable.setBounds(drawingRect)
        }
        val anchoredDrawable = fragment.tooltipDrawable
        if (anchoredDrawable != null) {
            anchoredDrawable.attach(view, null)
        }
        val overlayDrawable = fragment.tooltipDrawable
        if (overlayDrawable != null) {
            view.getOverlay().add(overlayDrawable)
        }
    }

}
