/*
 * Animator update listener that tints the radio button's image with the animator's current value
 * on every frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton

class RadioTintAnimatorListener(private val button: RadioImageButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animation = animator
        with(button) {
            // animatedValue must be an Int colour, such as one produced by ValueAnimator.ofArgb,
            // or the cast throws. A null imageView skips the update.
            imageView?.imageTintList = ColorStateList.valueOf(animation?.animatedValue as Int)
        }
    }
}
