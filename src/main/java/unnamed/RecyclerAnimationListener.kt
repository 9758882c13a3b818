/*
 * Cleans up after one row's change animation ends. It resets the view's alpha and translation,
 * notifies the RowAnimator, removes the holder from changeAnimations, and then lets the
 * RowAnimator check whether all animations are done.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

class RecyclerAnimationListener(
    private val adapter: RowAnimator,
    private val holder: RowAnimator.Change,
    private val viewAnimator: ViewPropertyAnimator,
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // The listener is cleared first because the view's animator may be reused for later
        // animations.
        viewAnimator.setListener(null)
        view.alpha = 1.0f
        view.translationX = 0f
        view.translationY = 0f
        adapter.onChangeFinished(holder.viewHolder)
        adapter.changeAnimations.remove(holder.viewHolder)
        adapter.dispatchIfDone()
    }
}
