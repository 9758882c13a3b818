package unnamed

import android.animation.ValueAnimator
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton

class StrokeUncheckedColorListener(private val button: RadioImageButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must yield Int colors; the card stroke takes each value.
        button.setStrokeColor(animator.animatedValue as Int)
    }
}
