/*
 * Listener for a RecyclerView item removal animation. Cancel only resets the view's translationY.
 * End also resets it, detaches the listener, reports the removal finished, and drops the holder
 * from removeAnimations. Only after that does it ask the animator to dispatch completion if
 * nothing else runs.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class RemoveAnimationListener(
    val itemAnimator: ListItemAnimator,
    val itemView: View,
    val viewAnimator: ViewPropertyAnimator,
    val holder: RecyclerView.ViewHolder
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {
        itemView.translationY = 0f
    }

    override fun onAnimationEnd(animator: Animator) {
        itemView.translationY = 0f
        // A view's ViewPropertyAnimator is reused, so clearing the listener stops this instance
        // from receiving events of later animations on the same view.
        viewAnimator.setListener(null)
        itemAnimator.dispatchRemoveFinished(holder)
        itemAnimator.removeAnimations.remove(holder)
        itemAnimator.dispatchFinishedWhenDone()
    }
}
