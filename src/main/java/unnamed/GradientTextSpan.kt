/*
 * Paints spanned text with a shader taken from a derived value built by ShaderLambda over this
 * span, and applies the given alpha on every draw-state update, with offset kept in mutable state.
 */
package unnamed

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientTextSpan : CharacterStyle, UpdateAppearance {
    val offset: MutableValue
    val gradient: ShaderPainter
    val alpha: Float
    val shader: DerivedValue

    constructor(gradient: ShaderPainter, alpha: Float) {
        this.gradient = gradient
        this.alpha = alpha
        // Both packed 32-bit halves are NaN floats
        this.offset = mutableValueOf(PackedValue(9205357640488583168L))
        this.shader = derivedValueOf(ShaderLambda(this, 0))
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.setTextAlpha(this.alpha)
        tp.shader = shader.value as Shader
    }
}
