/*
 * Serves as a value key built from a timestamp, two colors, letter spacing, line height, optional
 * per-glyph widths and a font key. equals and hashCode are overridden so that two keys built from
 * the same values match and land in the same hash bucket.
 */
package unnamed

internal class GlyphCacheKey(
    val timestamp: Long,
    val bgColor: Long,
    val letterSpacing: Long,
    val textColor: Long,
    val lineHeight: Long,
    val glyphWidths: FloatArray?,
    val fontKey: NodeRef.FontKey
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || GlyphCacheKey::class.java != other::class.java) return false
        val otherKey = other as GlyphCacheKey
        // Arrays are compared by reference here, not by content
        val areEqual = if (this.glyphWidths == null) otherKey.glyphWidths == null else this.glyphWidths.equals(otherKey.glyphWidths)
        // Letter spacing and text color go through PackedIntPair.equalsPacked rather than ==. The
        // other Long fields must match exactly.
        return this.timestamp == otherKey.timestamp &&
               this.bgColor == otherKey.bgColor &&
               this.lineHeight == otherKey.lineHeight &&
               PackedIntPair.equalsPacked(this.letterSpacing, otherKey.letterSpacing) &&
               PackedIntPair.equalsPacked(this.textColor, otherKey.textColor) &&
               areEqual &&
               this.fontKey == otherKey.fontKey
    }

    /**
     * Uses the usual 31-multiplier accumulation over every field. A null glyphWidths adds 0, and a
     * non-null one adds its content hash.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + (glyphWidths?.contentHashCode() ?: 0)
        result = 31 * result + fontKey.hashCode()
        return result
    }
}
