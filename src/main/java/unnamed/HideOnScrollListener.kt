/*
 * Slides the bottom controls of the search results out of view or back in after enough scrolling
 * in one direction. Only scrolling that would change the current state is added to scrollDelta.
 * The total is checked before the current dy is added.
 */
package unnamed

import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment

abstract class HideOnScrollListener : RecyclerView.OnScrollListener() {
    var scrollDelta = 0
    var controlsVisible = false
    /**
     * Example: with the controls visible, scrolls of dy 20 reach 60 after three calls, and the
     * fourth call hides the controls.
     */
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (controlsVisible && scrollDelta > 56) {
            //Hide the control view
            val outer = (this as SearchProductsResultsFragment.ScrollListener).outer.binding
            val params =
                (outer as FragmentSearchProductsResultsBinding).bottomControls.controlsContainer.layoutParams as ViewGroup.MarginLayoutParams
            val margin = params.bottomMargin
            // Moving down by the container height plus its bottom margin puts the whole control
            // below the screen edge.
            outer.bottomControls.controlsContainer.animate()
                .translationY((outer.bottomControls.controlsContainer.height + margin).toFloat())
                .setInterpolator(AccelerateInterpolator(1.5f)).start()
            // Resetting here means the opposite motion must build up its own 56 pixels.
            scrollDelta = 0
            controlsVisible = false
        } else if (!controlsVisible && scrollDelta < -56) {
            //Show the Controls View
            val outer = (this as SearchProductsResultsFragment.ScrollListener).outer.binding
            (outer as FragmentSearchProductsResultsBinding).bottomControls.controlsContainer.animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator(1.5f)).start()
            scrollDelta = 0
            controlsVisible = true
        }
        if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
            scrollDelta += dy
        }
    }
}
