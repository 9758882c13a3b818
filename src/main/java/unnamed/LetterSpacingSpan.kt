/*
 * Turns a fixed letter spacing in pixels into the em value that TextPaint takes, for both drawing
 * and measuring. It does this by dividing by text size times scale X.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(
    val letterSpacing: Float,
) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        val span = paint.textSize * paint.textScaleX
        // A zero divisor is skipped to avoid dividing by zero. For example, 2 px at size 20 and
        // scale 1 gives 0.1 em.
        if (span == 0f) return
        paint.letterSpacing = letterSpacing / span
    }

    override fun updateMeasureState(paint: TextPaint) {
        val span = paint.textSize * paint.textScaleX
        if (span == 0f) return
        paint.letterSpacing = letterSpacing / span
    }
}
