package unnamed

import android.animation.ValueAnimator
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton

class BackgroundCheckedColorListener(private val button: RadioImageButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must yield Int colors; the card background takes each value.
        button.setCardBackgroundColor(animator.animatedValue as Int)
    }
}
