/*
 * Span that applies one font feature string to the paint for both drawing and measuring.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontFeatureSpan(private val fontFeatureSettings: String) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.fontFeatureSettings = fontFeatureSettings
    }
    
    /**
     * Setting it at measure time too makes layout use the same glyph widths that get drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.fontFeatureSettings = fontFeatureSettings
    }
}
