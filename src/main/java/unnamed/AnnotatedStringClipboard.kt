/*
 * Converts an AnnotatedString into plain-text ClipData and carries each span's SpanStyle along as
 * a text Annotation. For every annotation range, the style fields that are set are written into a
 * Parcel through ParcelWriter, each after a one-byte tag, and unset fields are skipped. The
 * marshalled bytes are then Base64-encoded and attached as the Annotation value over that span's
 * start..end range. Text without annotations goes into the clip unchanged.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64

object AnnotatedStringClipboard {
    /**
     * The result wraps a ClipData with a fixed label; its text is either the bare string or a
     * SpannableString that carries one Annotation per span.
     */
    @JvmStatic
    fun toClipData(annotatedString: AnnotatedString): ClipDataWrapper {
        // A null annotations list counts as empty, so that text takes the plain branch.
        val spans = annotatedString.annotations ?: listOf()
        val maybeModifiedText: CharSequence =
            if (spans.isEmpty()) {
                annotatedString.text
            } else { // wrap the verbatim string in a Spannable to put it into the ClipData
                val spannable = SpannableString(annotatedString.text)
                val outputParcel = ParcelWriter()
                outputParcel.parcel = Parcel.obtain()
                spans.forEach {
                    // Every annotation item is cast to SpanStyle, so an item of any other type
                    // throws ClassCastException and ends the whole conversion.
                    val spanStyle = it.item as SpanStyle
                    val start = it.start
                    val end = it.end
                    // every span is encoded into a fresh parcel
                    outputParcel.parcel.recycle()
                    outputParcel.parcel = Parcel.obtain()

                    val foregroundColor = spanStyle.textForegroundStyle.color
                    // A reader must dispatch on each tag byte to know which value and how many
                    // bytes follow; a style with no fields set produces an empty parcel.
                    if (!Color.colorEquals(foregroundColor, Color.UNSPECIFIED)) {
                        outputParcel.writeByte(1)
                        outputParcel.parcel.writeLong(spanStyle.textForegroundStyle.color)
                    }
                    if (!TextUnit.unitEquals(spanStyle.fontSize, TextUnit.Unspecified)) {
                        outputParcel.writeByte(2)
                        outputParcel.writeTextUnit(spanStyle.fontSize)
                    }
                    spanStyle.fontWeight?.let { fontWeight ->
                        outputParcel.writeByte(3)
                        outputParcel.parcel.writeInt(fontWeight.weight)
                    }
                    spanStyle.fontStyle?.let { fontStyle ->
                        outputParcel.writeByte(4)
                        // Font style becomes a single byte: raw value 1 is written as 1, and every
                        // other raw value is written as 0.
                        outputParcel.writeByte((if (fontStyle.rawValue == 1) 1 else 0).toByte())
                    }
                    spanStyle.fontSynthesis?.let { fontSynthesis ->
                        outputParcel.writeByte(5)
                        // Synthesis raw values are remapped before writing: 0 stays 0, 0xFFFF
                        // becomes 1, 1 becomes 2 and 2 becomes 3; any other value also becomes 0,
                        // so it cannot be told apart from raw 0.
                        val encodedSynthesis =
                            when (fontSynthesis.rawValue) {
                                0 -> 0
                                0xFFFF -> 1
                                1 -> 2
                                2 -> 3
                                else -> 0
                            }
                        outputParcel.writeByte(encodedSynthesis.toByte())
                    }
                    spanStyle.fontFeatureSettings?.let { fontFeatureSettings ->
                        outputParcel.writeByte(6)
                        outputParcel.parcel.writeString(fontFeatureSettings)
                    }
                    if (!TextUnit.unitEquals(spanStyle.letterSpacing, TextUnit.Unspecified)) {
                        outputParcel.writeByte(7)
                        outputParcel.writeTextUnit(spanStyle.letterSpacing)
                    }
                    spanStyle.baselineShift?.let { baselineShift ->
                        outputParcel.writeByte(8)
                        outputParcel.writeFloat(baselineShift.multiplier)
                    }
                    spanStyle.textGeometricTransform?.let { transform ->
                        outputParcel.writeByte(9)
                        // Only scaleX and then skewX follow tag 9.
                        outputParcel.writeFloat(transform.scaleX)
                        outputParcel.writeFloat(transform.skewX)
                    }
                    if (!Color.colorEquals(spanStyle.background, Color.UNSPECIFIED)) {
                        outputParcel.writeByte(10)
                        outputParcel.parcel.writeLong(spanStyle.background)
                    }
                    spanStyle.textDecoration?.let { textDecoration ->
                        outputParcel.writeByte(11)
                        outputParcel.parcel.writeInt(textDecoration.mask)
                    }
                    spanStyle.shadow?.let { shadow ->
                        outputParcel.writeByte(12)
                        // Tag 12 is followed by four values: the color as a long, then the x and y
                        // offset floats, then the blur radius.
                        outputParcel.parcel.writeLong(shadow.color)
                        // the offset packs x into the high and y into the low 32 bits
                        val offset = shadow.offset
                        // For example, an offset of 0x3F800000_40000000 gives x from bits
                        // 0x3F800000, which is 1.0f, and y from bits 0x40000000, which is 2.0f.
                        outputParcel.writeFloat(Float.fromBits((offset shr 32).toInt()))
                        outputParcel.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                        outputParcel.writeFloat(shadow.blurRadius)
                    }

                    // An Annotation value must be a string, so the binary parcel is carried as
                    // Base64 text.
                    val encodedStyle = Base64.encodeToString(outputParcel.parcel.marshall(), 0)
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the annotation from growing when text is
                    // inserted at either end of its range.
                    spannable.setSpan(
                        Annotation("androidx.compose.text.SpanStyle", encodedStyle),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                spannable
            }
        return ClipDataWrapper(
            ClipData.newPlainText("plain text", maybeModifiedText),
        )
    }
}
