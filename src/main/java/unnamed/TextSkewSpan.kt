/*
 * Adds skewX to textSkewX when measuring and drawing, so widths match the slant; overlapping spans
 * add up.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TextSkewSpan(val skewX: Float) : MetricAffectingSpan() {
    override fun updateMeasureState(p: TextPaint) {
        p.textSkewX += skewX
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.textSkewX += skewX
    }
}
