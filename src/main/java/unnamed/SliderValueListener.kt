/*
 * Clamps the value to the slider range, returns false if it equals the current animated value,
 * otherwise applies it via onValueChange, or setAnimatedValue when that is null, and returns true.
 */
package unnamed

class SliderValueListener(val slider: SliderValueState) : Function1<Float, Boolean> {
    override fun invoke(p1: Float): Boolean {
        val coercedValue = p1.coerceIn(slider.range.lowerBound(), slider.range.upperBound())
        if (coercedValue == slider.animatedValue.currentValue()) {
            return false
        }
        slider.onValueChange?.invoke(coercedValue) ?: run {
            slider.setAnimatedValue(coercedValue)
        }
        return true
    }
}
