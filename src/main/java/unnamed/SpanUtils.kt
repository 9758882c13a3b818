package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned

object SpanUtils {

    /**
     * Set a single-instance span on the SpannableStringBuilder.
     * If a span of the same type exists with the same range and flags, we remove it.
     * This method will not check for overlapping spans.
     */
    fun setSingleSpan(builder: SpannableStringBuilder, newSpan: Any, start: Int, end: Int) {
        // getSpans returns every same-type span overlapping start..end, hence the exact bounds and
        // flags check below.
        val oldStyleSpans = builder.getSpans(start, end, newSpan.javaClass)
        for (oldStyleSpan in oldStyleSpans) {
            if (builder.getSpanStart(oldStyleSpan) == start &&
                builder.getSpanEnd(oldStyleSpan) == end &&
                builder.getSpanFlags(oldStyleSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) {
                builder.removeSpan(oldStyleSpan)
            }
        }
        builder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Returns the value of [provider] if it is a [TransitInfo], or null otherwise.
     */
    fun getCustomSpan(provider: SpanProvider): TransitInfo? {
        val span = provider.value
        return if (span is TransitInfo) {
            span
        } else {
            null
        }
    }

    /**
     * Picks the leading cursor when offset has the same word-boundary status as the offset before
     * or after it. Empty text, and an offset differing from both neighbours, get the trailing
     * cursor.
     */
    fun ParagraphLayout.chooseCursorLayout(offset: Int): ResolvedPosition =
        if (
            input.text.text.isNotEmpty() &&
                (offset != 0 &&
                wordAnalysis.isOnWordBoundary(offset) == wordAnalysis.isOnWordBoundary(offset -
                    1) ||
                    offset != input.text.text.length &&
                        wordAnalysis.isOnWordBoundary(offset) ==
                        wordAnalysis.isOnWordBoundary(offset +
                    1)))
        {
            leadingCursor(offset)
        } else {
            trailingCursor(offset)
        }

    /**
     * Returns [TransitInfo.sizeInScrollDirection] of [parentData], or 0 when it is null.
     */
    fun getSpanWidth(parentData: TransitInfo?): Float =
        parentData?.sizeInScrollDirection ?: 0f
}
