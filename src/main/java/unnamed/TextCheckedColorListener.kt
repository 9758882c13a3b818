package unnamed

import android.animation.ValueAnimator
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton

class TextCheckedColorListener(private val button: RadioImageButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must yield Int colors; the label takes each value.
        button.textView.setTextColor(animator.animatedValue as Int)
    }
}
