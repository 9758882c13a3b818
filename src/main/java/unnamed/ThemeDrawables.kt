/*
 * Groups six per-state drawables and a tint list, all mutable and null until assigned, with twelve
 * SpanStyleParcel fields for margins and paddings. Each parcel is built with Int.MIN_VALUE in its
 * five integer arguments and null as its last.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

internal class ThemeDrawables {

    @JvmField
    var backgroundDrawable: Drawable? = null

    @JvmField
    var iconDrawable: Drawable? = null

    @JvmField
    var tintColors: ColorStateList? = null

    @JvmField
    var pressedDrawable: Drawable? = null

    @JvmField
    var disabledDrawable: Drawable? = null

    @JvmField
    var focusedDrawable: Drawable? = null

    @JvmField
    var checkedDrawable: Drawable? = null

    /**
     * Each parcel is a val, so its reference cannot be replaced. Every field gets its own
     * instance, so changing one parcel leaves the others alone.
     */
    @JvmField
    val marginStart = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val marginTop = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val marginEnd = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val marginBottom = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val paddingStart = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val paddingTop = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val paddingEnd = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val paddingBottom = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val textPadding = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val iconPadding = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val strokePadding = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    @JvmField
    val shadowPadding = SpanStyleParcel(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)
}
