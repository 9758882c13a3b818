/*
 * On each animation frame, sets the button's text color to the animated value, which must be an
 * Int, and makes the text bold.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Typeface

import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageButton

class RadioTextColorAnimator(val button: RadioImageButton) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        button.textView.setTextColor(animation.animatedValue as Int)
        button.textView.setTypeface(null, Typeface.BOLD)
    }
}
