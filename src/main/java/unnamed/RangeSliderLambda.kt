/*
 * Wraps a call to SliderValuePanel.RangeContent in a stored, two-argument Compose function object.
 * The constructor keeps every slider argument and the two flag words. Invoking the object with a
 * Composer forwards them all unchanged, apart from the flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class RangeSliderLambda(
    @JvmField val minValue: Long?,
    @JvmField val maxValue: Long?,
    @JvmField val stepSize: Long,
    @JvmField val steps: Int,
    @JvmField val onValuesChange: (Long, Long) -> Unit,
    @JvmField val onValueChange: (Long) -> Unit,
    @JvmField val sliderColors: SliderColorSet,
    @JvmField val valueRange: IntRange,
    @JvmField val interactionSource: SliderInteraction,
    @JvmField val thumbIcon: ThumbIconSource,
    @JvmField val sliderDefaults: SliderDefaultValues,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on flags before it goes through updateChangedFlags; extraFlags goes through
        // updateChangedFlags without being changed first.
        SliderValuePanel.RangeContent(this.minValue, this.maxValue, this.stepSize, this.steps, this.onValuesChange, this.onValueChange, this.sliderColors, this.valueRange,
                this.interactionSource, this.thumbIcon, this.sliderDefaults, composer, updateChangedFlags(this.flags or 1), updateChangedFlags(this.extraFlags))
    }
}
