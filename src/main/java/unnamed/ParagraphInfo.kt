/*
 * Places one paragraph within longer text by its character range, line range and vertical span.
 * Converts positions and ranges between the paragraph's coordinates and those of the whole text.
 */
package unnamed

internal data class ParagraphInfo(
    val paragraph: ParagraphLayout,
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float
) {
    fun translateByTop(position: Bounds): Bounds {
        // Packs 0 in the high 32 bits and top's float bits in the low 32, so the bounds move by
        // top on one axis only.
        return position.translate((0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    }

    fun translateUp(position: Bounds): Bounds {
        return position.translate((0f.toRawBits().toLong() shl 32) or ((-top).toRawBits().toLong() and 0xffffffffL))
    }

    fun offsetToParagraph(offset: Long, upstream: Boolean): Long {
        // Adds startIndex to both packed ends, e.g. 2..5 with startIndex 10 becomes 12..15. An
        // upstream zero range stays zero.
        return if (!upstream || offset != TextRange2.Zero) {
            textRangeOf(
                (offset shr 32).toInt() + startIndex,
                (offset and 0xffffffffL).toInt() + startIndex
            )
        } else {
            TextRange2.Zero
        }
    }

    /**
     * E.g. with startIndex 10 and endIndex 25, index 30 gives 15 and index 3 gives 0.
     */
    fun coerceToLocalIndex(index: Int) =
        index.coerceIn(startIndex, endIndex) - startIndex
}
