/*
 * Acts as a key that treats two paragraph inputs as the same when everything shaping their layout
 * matches. equals checks the text, the style via layoutEquals, and the remaining layout settings,
 * and hashCode mixes the matching fields so that equal keys hash alike.
 */
package unnamed

class StateKey2(val input: ParagraphInput) {
    /**
     * density and textMotion are compared by identity, so equal but distinct instances make the
     * keys differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StateKey2 &&
                with(input) {
                    text == other.input.text &&
                            style.layoutEquals(other.input.style) &&
                            placeholders == other.input.placeholders &&
                            maxLines == other.input.maxLines &&
                            minLines == other.input.minLines &&
                            overflow == other.input.overflow &&
                            fontFamilyResolver == other.input.fontFamilyResolver &&
                            density === other.input.density &&
                            textMotion === other.input.textMotion &&
                            selection == other.input.selection
                }
    }

    override fun hashCode(): Int {
        with(input) {
            var result = text.hashCode()
            // only the style attributes that affect layout take part in the hash
            var styleHash = style.spanStyle.fontSize.hashCode()
            // fontWeight contributes its weight number, and each absent nullable attribute
            // contributes 0. Span attributes left out, such as color, never change the hash.
            styleHash = 31 * styleHash + (style.spanStyle.fontWeight?.weight ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.fontStyle?.value?.hashCode() ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.fontSynthesis?.value?.hashCode() ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.fontFamily?.hashCode() ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.fontFeatureSettings?.hashCode() ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.letterSpacing.hashCode())
            styleHash = 31 * styleHash + (style.spanStyle.baselineShift?.multiplier?.hashCode() ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.textGeometricTransform?.hashCode() ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.localeList?.locales?.hashCode() ?: 0)
            styleHash = 31 * styleHash + (style.spanStyle.background.hashCode())
            styleHash = 31 * styleHash + (style.spanStyle.platformStyle?.hashCode() ?: 0)
            styleHash = 31 * styleHash + style.paragraphStyle.hashCode()
            styleHash = 31 * styleHash + (style.platformStyle?.hashCode() ?: 0)
            // Each step multiplies by 31 before adding, so the same field values in another order
            // give a different hash.
            result = 31 * result + styleHash
            result = 31 * result + placeholders.hashCode()
            result = 31 * result + maxLines
            result = 31 * result + minLines.hashCode()
            result = 31 * result + overflow.hashCode()
            result = 31 * result + fontFamilyResolver.hashCode()
            // Identical density and textMotion objects share a hashCode, which keeps these lines
            // consistent with the identity checks in equals.
            result = 31 * result + density.hashCode()
            result = 31 * result + textMotion.hashCode()
            result = 31 * result + selection.hashCode()
            return result
        }

    }
}
