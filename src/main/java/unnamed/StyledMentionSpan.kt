/*
 * A text span that styles a user mention with one or two span styles. Drawing and measuring both
 * apply the primary style and then, if present, the secondary one, so any attribute the secondary
 * sets overrides the primary. Underline is then forced off in both cases. The companion routine
 * copies only the attributes that are set onto the paint, so unset ones keep whatever the paint
 * already had.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class StyledMentionSpan(
    val context: Context,
    type: MentionType,
    val name: String?,
    val user: User2,
    val style: SpanStyleParcel,
    val secondaryStyle: SpanStyleParcel?,
) : MetricAffectingSpan() {
    val prefix: String = "@"

    fun mentionText(): String {
        return prefix + name
    }

    override fun updateDrawState(paint: TextPaint) {
        applySpanStyle(context, style, paint)
        if (secondaryStyle != null) {
            applySpanStyle(context, secondaryStyle, paint)
        }
        paint.isUnderlineText = false
    }

    override fun updateMeasureState(paint: TextPaint) {
        applySpanStyle(context, style, paint)
        if (secondaryStyle != null) {
            applySpanStyle(context, secondaryStyle, paint)
        }
        paint.isUnderlineText = false
    }

    companion object {

        // Int.MIN_VALUE marks an attribute that is not set.
        fun applySpanStyle(context: Context, style: SpanStyleParcel, paint: TextPaint) {
            val color = style.color
            if (color != Int.MIN_VALUE) {
                paint.color = color
            }
            if (style.fontStyle != Int.MIN_VALUE) {
                // When a font family resource is also set and loads, it replaces this typeface.
                paint.typeface = style.toTypeface()
            }
            val fontSize = style.fontSize
            if (fontSize != Int.MIN_VALUE) {
                paint.textSize = fontSize.toFloat()
            }
            val backgroundColor = style.backgroundColor
            if (backgroundColor != Int.MIN_VALUE) {
                paint.bgColor = backgroundColor
            }
            val fontFamilyResId = style.fontFamilyResId
            if (fontFamilyResId != Int.MIN_VALUE) {
                // A missing font resource is ignored, which leaves any earlier typeface in place.
                try {
                    val typeface = ResourcesCompatHelper.loadTypeface(fontFamilyResId, context)
                    if (typeface != null) {
                        paint.typeface = typeface
                    }
                } catch (error: Resources.NotFoundException) {
                }
            }
        }
    }
}
