/*
 * Applies each animated color frame to a radio image button's icon tint and stroke so both change
 * together.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton

class RadioButtonColorListener(private val button: RadioImageButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int colors; any other value type throws.
        val animmatedValue = animator.animatedValue as Int
        button.imageView.imageTintList = ColorStateList.valueOf(animmatedValue)
        button.setStrokeColor(animator.animatedValue as Int)
    }
}
