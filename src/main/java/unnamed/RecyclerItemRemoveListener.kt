/*
 * Listens to one item's removal animation. On end it detaches itself, restores full alpha, tells
 * the owner the removal finished, drops the holder from pendingRemovals, then lets the owner check
 * whether all work is done.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.recyclerview.widget.RecyclerView

class RecyclerItemRemoveListener constructor(
    val owner: PauseResetJobByState,
    val itemView: View, val animator: ViewPropertyAnimator,
    val viewHolder: RecyclerView.ViewHolder) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // No op
    }

    override fun onAnimationCancel(animation: Animator) {
        itemView.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        animator.setListener(null)
        itemView.alpha = 1f
        owner.dispatchRemoveFinished(viewHolder)
        owner.pendingRemovals.remove(viewHolder)
        owner.dispatchFinishedWhenDone()
    }
}
