/*
 * Measures the bounds of a text range while honoring metric-affecting spans. Spanned text with
 * such spans is cut at span transitions. Each piece is measured with a paint copy that its spans
 * have adjusted. Piece widths are added up, while top and bottom take the most extreme values. All
 * other text is measured by one getTextBounds call on this paint.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

fun TextPaint.measureTextBounds(text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // start - 1 lets a span beginning exactly at start count as a transition. If the first
        // transition is end and no span covers the range, the plain path below is used.
        val firstSpanEnd =
            text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java)

        if (firstSpanEnd != end ||
            text.getSpans(start, end, MetricAffectingSpan::class.java).isNotEmpty()
        ) {
            val bounds = Rect()
            val perCharBounds = Rect()

            val workPaint = TextPaint()
            var currentStart = start

            // Each piece ends at the next point where a metric-affecting span starts or ends, so
            // one fixed set of spans covers the whole piece.
            while (currentStart < end) {
                val nextSpanEnd = text.nextSpanTransition(
                    currentStart,
                    end,
                    MetricAffectingSpan::class.java
                )

                val spans = text.getSpans(
                    currentStart,
                    nextSpanEnd,
                    MetricAffectingSpan::class.java
                )

                // Resets the work paint to this paint for every piece, so changes made by the
                // previous piece's spans do not carry over.
                workPaint.set(this)

                for (span in spans) {
                    val sStart = text.getSpanStart(span)
                    val sEnd = text.getSpanEnd(span)
                    // Spans with equal start and end cover no characters, so they do not change
                    // the paint.
                    if (sStart != sEnd) {
                        span.updateMeasureState(workPaint)
                    }
                }

                // The CharSequence overload of getTextBounds exists from API 29; older versions
                // get the String form, which loses span objects, though the paint already holds
                // their effects.
                if (Build.VERSION.SDK_INT >= 29) {
                    workPaint.getTextBounds(
                        text,
                        currentStart,
                        nextSpanEnd,
                        perCharBounds
                    )
                } else {
                    workPaint.getTextBounds(
                        text.toString(),
                        currentStart,
                        nextSpanEnd,
                        perCharBounds
                    )
                }

                // Pieces sit side by side. bounds starts at all zeros, so left stays 0 and right
                // becomes the summed widths: widths 10 and 12 give right 22. Since top and bottom
                // start at 0, top is never above 0 and bottom never below 0.
                bounds.right += perCharBounds.width()
                bounds.top = minOf(bounds.top, perCharBounds.top)
                bounds.bottom = maxOf(bounds.bottom, perCharBounds.bottom)

                currentStart = nextSpanEnd
            }

            return bounds
        }
    }

    val bounds = Rect()

    if (Build.VERSION.SDK_INT >= 29) {
        getTextBounds(text, start, end, bounds)
    } else {
        getTextBounds(
            text.toString(),
            start,
            end,
            bounds
        )
    }

    return bounds
}
