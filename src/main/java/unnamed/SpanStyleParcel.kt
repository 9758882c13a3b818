/*
 * Holds an optional text style and turns it into Android spans or a Typeface. Int.MIN_VALUE marks
 * an int field as unset, and null marks the font family as unset. Styles can be layered with
 * mergeFrom and filled from a text appearance resource with applyTextAppearance before toSpannable
 * or applySpans marks a whole string. Parcelable support writes and reads the six fields in one
 * fixed order.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan

class SpanStyleParcel(
    var foregroundColor: Int,
    var backgroundColor: Int,
    var fontStyle: Int,
    var fontSize: Int,
    var fontWeight: Int,
    var fontFamilyName: String?
) : Parcelable {

    /**
     * Every span covers the whole string, from 0 to its length.
     */
    fun toSpannable(context: Context, s: String): SpannableString {
        val styleString = SpannableString(s)
        applySpans(context, styleString, s.length)
        return styleString
    }

    /**
     * Copies only the fields that are set in other, so later merges override earlier ones field by
     * field. For example, an other with fontSize 14 and everything else unset changes only
     * fontSize.
     */
    fun mergeFrom(other: SpanStyleParcel) {
        if (other.backgroundColor != Int.MIN_VALUE) {
            this.backgroundColor = other.backgroundColor
        }
        if (other.foregroundColor != Int.MIN_VALUE) {
            this.foregroundColor = other.foregroundColor
        }
        if (other.fontStyle != Int.MIN_VALUE) {
            this.fontStyle = other.fontStyle
        }
        if (other.fontSize != Int.MIN_VALUE) {
            this.fontSize = other.fontSize
        }
        if (other.fontFamilyName != null) {
            this.fontFamilyName = other.fontFamilyName
        }
        if (other.fontWeight != Int.MIN_VALUE) {
            this.fontWeight = other.fontWeight
        }
    }

    /**
     * Adds one span over [0, len) for each set field; len must not exceed the string's length.
     */
    fun applySpans(context: Context, styleString: SpannableString, len: Int) {
        if (this.backgroundColor != Int.MIN_VALUE) {
            // The background span uses SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of
            // the range is also covered. Every other span here is exclusive at both ends.
            styleString.setSpan(
                BackgroundColorSpan(this.backgroundColor),
                0,
                len,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (this.foregroundColor != Int.MIN_VALUE) {
            styleString.setSpan(
                ForegroundColorSpan(this.foregroundColor),
                0,
                len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (this.fontStyle != Int.MIN_VALUE) {
            styleString.setSpan(
                StyleSpan(this.fontStyle),
                0,
                len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (this.fontSize != Int.MIN_VALUE) {
            styleString.setSpan(
                AbsoluteSizeSpan(this.fontSize),
                0,
                len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (this.fontFamilyName != null) {
            styleString.setSpan(
                TypefaceSpan(this.fontFamilyName),
                0,
                len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (this.fontWeight != Int.MIN_VALUE) {
            try {
                // fontWeight is passed to ResourcesCompatHelper.loadFont. A
                // Resources.NotFoundException is ignored so the spans already set remain, and a
                // null typeface adds nothing.
                val typeface = ResourcesCompatHelper.loadFont(this.fontWeight, context)
                if (typeface != null) {
                    styleString.setSpan(
                        CustomTypefaceSpan(this.fontFamilyName ?: "", typeface),
                        0,
                        len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (exc: Resources.NotFoundException) {
            }
        }
    }

    /**
     * Starts from style 0 and replaces it only for fontStyle values 0 to 3, which are Typeface
     * NORMAL, BOLD, ITALIC and BOLD_ITALIC. Any other value, such as an unset Int.MIN_VALUE or 7,
     * keeps the normal typeface of the family.
     */
    fun toTypeface(): Typeface {
        val name = this.fontFamilyName ?: ""
        var typeface = Typeface.create(name, 0)
        if (this.fontStyle >= 0) {
            val style: Int = this.fontStyle
            if (style == 0) {
                typeface = Typeface.create(name, 0)
            } else if (style == 1) {
                typeface = Typeface.create(name, 1)
            } else if (style == 2) {
                typeface = Typeface.create(name, 2)
            } else if (style == 3) {
                typeface = Typeface.create(name, 3)
            }
        }
        return typeface
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel. The font family is written before fontWeight, unlike
     * the constructor's parameter order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(this.foregroundColor)
        parcel.writeInt(this.backgroundColor)
        parcel.writeInt(this.fontStyle)
        parcel.writeInt(this.fontSize)
        parcel.writeString(this.fontFamilyName)
        parcel.writeInt(this.fontWeight)
    }

    class TextStyleCreator : Parcelable.Creator<SpanStyleParcel> {
        override fun createFromParcel(parcel: Parcel): SpanStyleParcel {
            val foregroundColor = parcel.readInt()
            val backgroundColor = parcel.readInt()
            val fontStyle = parcel.readInt()
            val fontSize = parcel.readInt()
            val fontFamilyName = parcel.readString()
            val fontWeight = parcel.readInt()
            // Puts the values back into constructor order, which takes fontWeight before
            // fontFamilyName.
            return SpanStyleParcel(foregroundColor, backgroundColor, fontStyle, fontSize, fontWeight, fontFamilyName)
        }

        override fun newArray(size: Int): Array<SpanStyleParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpanStyleParcel> = TextStyleCreator()

        /**
         * Fills only the fields that are still unset from the appearance resource and leaves
         * background color and fontWeight alone. A resId of 0 changes nothing.
         */
        @JvmStatic
        fun applyTextAppearance(style: SpanStyleParcel, context: Context, resId: Int) {
            if (resId != 0) {
                val appearanceSpan = TextAppearanceSpan(context, resId)
                if (style.fontSize == Int.MIN_VALUE) {
                    style.fontSize = appearanceSpan.textSize
                }
                if (style.fontStyle == Int.MIN_VALUE) {
                    style.fontStyle = appearanceSpan.textStyle
                }
                // If the appearance has no text color, foregroundColor stays Int.MIN_VALUE and
                // remains unset.
                if (style.foregroundColor == Int.MIN_VALUE) {
                    style.foregroundColor =
                        appearanceSpan.textColor?.defaultColor ?: Int.MIN_VALUE
                }
                if (style.fontFamilyName == null) {
                    style.fontFamilyName = appearanceSpan.family
                }
            }
        }
    }
}
