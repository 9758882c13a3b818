/*
 * Finishes removing one list item when its removal animation ends.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class ItemRemoveAnimatorListener(
    holder: ItemAnimator,
    itemView: View,
    animator: ViewPropertyAnimator,
    viewHolder: RecyclerView.ViewHolder
) : AnimatorListenerAdapter() {
    private val holder: ItemAnimator = holder
    private val itemView: View = itemView
    private val animator: ViewPropertyAnimator = animator
    private val viewHolder: RecyclerView.ViewHolder = viewHolder
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Detaching the listener keeps this callback from running again if the animator is reused,
        // and the alpha is restored so the view is fully visible when shown again.
        this.animator.setListener(null)
        itemView.alpha = 1.0f
        this.holder.dispatchRemoveFinished(viewHolder)
        // The holder is taken out of pendingRemoves before dispatchFinishedWhenDone, so that check
        // runs without it.
        this.holder.pendingRemoves.remove(viewHolder)
        this.holder.dispatchFinishedWhenDone()
    }
}
