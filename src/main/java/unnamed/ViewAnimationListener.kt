/*
 * Moves and rescales an animated item's view on every ValueAnimator frame, moving it in a straight
 * line from where the view sat when this listener was built toward the item's target point.
 */
package unnamed

import android.animation.ValueAnimator

class ViewAnimationListener(private val target: AnimatedItem) :
        ValueAnimator.AnimatorUpdateListener {

    /**
     * The start position and scale are read once, when the listener is constructed, so it must be
     * built before the view starts moving.
     */
    private val mStartX: Float = target.view.x
    private val mStartY: Float = target.view.y

    private val mStartScale: Float = target.view.scaleX

    override fun onAnimationUpdate(animator: ValueAnimator) {
        target.view.x = mStartX + (target.targetPoint.x - mStartX) * animator.animatedFraction
        target.view.y = mStartY + (target.targetPoint.y - mStartY) * animator.animatedFraction

        target.scale = interpolate(1f, mStartScale, animator.animatedFraction, mStartScale)
        target.view.scaleX = target.scale
        target.view.scaleY = target.scale

        // Never report a scale below 1
        target.updateScale(if (target.scale >= 1f) target.scale else 1f)
    }
}
