package unnamed

import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import kotlin.math.roundToInt

// Helpers for setting text style properties on an [android.text.Spannable].
// Unit types used below: 4294967296L is the absolute (sp) type, 8589934592L the relative (em) type.

fun toPixels(value: Long, fontSize: Float, density: DensityConverter): Float {
    // An unspecified value falls back to fontSize; unknown unit types give NaN.
    if (value.equalsTextUnit(UNSPECIFIED_TEXT_UNIT)) {
        return fontSize
    }
    val unitType = value.getUnitType()
    if (unitType.isSame(4294967296L)) {
        return density.toPx(value)
    }
    if (unitType.isSame(8589934592L)) {
        // Relative values multiply the font size, e.g. 1.5 at fontSize 20 gives 30.
        return value.getFloatValue() * fontSize
    }
    return Float.NaN
}

fun toScaledPixels(value: Long, fontSize: Float, density: DensityConverter): Float {
    val unitType = value.getUnitType()
    val ratio: Float
    if (unitType.isSame(4294967296L)) {
        // Above a font scale of 1.05, sp values are resolved relative to the font size
        if (!(density.fontScale > 1.05)) {
            return density.toPx(value)
        }
        // Value is turned into a ratio of the font size in sp, e.g. 12sp against 16sp gives 0.75,
        // times fontSize.
        val fontSizeSp = density.toSp(fontSize)
        ratio = value.getFloatValue() / fontSizeSp.getFloatValue()
    } else {
        if (!unitType.isSame(8589934592L)) {
            return Float.NaN
        }
        ratio = value.getFloatValue()
    }
    return ratio * fontSize
}

fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
    // 16 marks an unspecified color
    if (color != 16L) {
        spannable.setSpan(
            ForegroundColorSpan(color.toArgb()),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun setLocaleSpan(
    spannable: Spannable,
    localeList: LocaleListHolder?,
    start: Int,
    end: Int
) {
    // A null locale list adds no span.
    if (localeList == null) {
        return
    }
    spannable.setSpan(
        LocaleSpan(LocaleList(*localeList.map { it.platformLocale }.toTypedArray())),
        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun setSizeSpan(
    spannable: Spannable,
    fontSizeValue: Long,
    density: DensityConverter,
    start: Int,
    end: Int
) {
    // Set size for the part. Obey either px or relative scaling and ignore other types.
    val fontSizeUnit = fontSizeValue.getUnitType()
    // Any other unit type adds no span; false means the size is in pixels, not dip.
    if (fontSizeUnit.isSame(4294967296L)) {
        spannable.setSpan(
            AbsoluteSizeSpan(
                density.toPx(fontSizeValue).roundToInt(), false
            ),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else if (fontSizeUnit.isSame(8589934592L)) {
        spannable.setSpan(
            RelativeSizeSpan(fontSizeValue.getFloatValue()),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
