/*
 * Wraps the platform filter built in the constructor argument in ColorFilterHolder, and gives the
 * wrapper value semantics over its Long color and Int blend mode for equals, hashCode and
 * toString.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.os.Build

/**
 * Color filter that applies a color with a blend mode: the platform blend mode filter
 * on API 29 and later, a PorterDuff filter below.
 */
class BlendModeColorFilter(val color: Long, val blendMode: Int) : ColorFilterHolder(
    androidColorFilter = if (Build.VERSION.SDK_INT >= 29) {
        BlendFilterApi29.check()
        BlendFilterFactory.create(ColorConverter.toArgb(color), BlendModeMapper.toBlendMode(blendMode))
    } else {
        @Suppress("DEPRECATION")
        PorterDuffColorFilter(
            ColorConverter.toArgb(color),
            BlendModeMapper.toPorterDuffMode(blendMode)
        )
    }
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlendModeColorFilter) return false
        // Colors are compared with Color2.areEqual, not with a raw == on the Long values.
        if (!Color2.areEqual(this.color, other.color)) return false
        return blendMode == other.blendMode
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // Combines with the usual 31 multiplier, e.g. a color hash h and mode 3 give 31h + 3.
        result = 31 * result + blendMode
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("BlendModeColorFilter(color=")
        ColorStrings.append(color, ", blendMode=", builder)
        return builder.append(BlendModeNames.describe(blendMode)).append(')').toString()
    }
}
