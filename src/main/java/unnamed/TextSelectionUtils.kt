/*
 * Provides geometry and character helpers for text selection. Points are packed into a Long as two
 * raw float halves. Hit testing maps such a point to a layout line or -1. Offset and range lookups
 * read a TextFieldState's current layout and coordinates and return -1 or TextRange2.ZERO when
 * either is missing.
 */
package unnamed

import android.graphics.PointF
import kotlin.math.max
import kotlin.math.min

object TextSelectionUtils {
    fun packPointF(value: PointF): Long {
        val x = value.x
        val y = value.y
        fun floatToIntBits(value: Float): Int = value.toRawBits()

        val xBits = floatToIntBits(x).toLong()
        val yBits = floatToIntBits(y).toLong()
        // Masking y keeps a negative float's sign extension out of the x half; y = -1f would
        // otherwise fill the upper 32 bits with ones.
        return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
    }

    fun isPunctuation(codePoint: Int): Boolean = when (Character.getType(codePoint)) {
        20, 21, 22, 23, 24, 29, 30 -> true
        else -> false
    }

    fun isWhitespaceChar(codePoint: Int): Boolean =
        Character.isWhitespace(codePoint) || codePoint == 160

    fun isSelectableWhitespace(codePoint: Int): Boolean {
        if (!isWhitespaceChar(codePoint)) {
            return false
        }
        return when (Character.getType(codePoint)) {
            // Excludes the two listed categories and the line feed, so other whitespace stays
            // selectable.
            13, 14 -> false
            else -> codePoint != '\n'.code
        }
    }

    fun isWordBoundary(buffer: ComposedState, index: Int): Boolean {
        val text = buffer.paragraphs
        val neighborIndex = text.lineForOffset(index)
        // At a line's start or end, the direction is compared with the paragraph direction.
        // Elsewhere it is compared with the previous character, so index minus one stays on the
        // line.
        return if (index == buffer.lineStart(neighborIndex) || index == text.lineEnd(neighborIndex, false)) {
            buffer.paragraphDirectionAt(index) != buffer.directionAt(index)
        } else {
            buffer.directionAt(index) != buffer.directionAt(index - 1)
        }
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    fun hitTestLine(layout: AnalysisNode, offset: Long, config: RequestConfig?): Int {
        val slop = config?.slop() ?: 0f
        val line = layout.lineForVertical(Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
        val top = layout.lineTop(line) - slop
        // Slop widens the band on both sides. With top 10, bottom 30 and slop 4, any y from 6 to
        // 34 hits the line.
        val bottom = layout.lineBottom(line) + slop
        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        if (y < top || y > bottom) {
            return -1
        }
        val x = Float.fromBits((offset shr 32).toInt())
        // Horizontally, the point must lie within the layout width, padded by the same slop.
        if (x < -slop || x > layout.width + slop) {
            return -1
        }
        return line
    }

    fun findOffsetAt(state: TextFieldState, offset: Long, config: RequestConfig?): Int {
        val layoutResult = state.currentLayoutResult() ?: return -1
        val layout = layoutResult.range.paragraphs
        val layoutCoordinates = state.layoutCoordinates() ?: return -1
        val localOffset = layoutCoordinates.toLocal(offset)
        val line = hitTestLine(layout, localOffset, config)
        if (line == -1) {
            return -1
        }
        val top = layout.lineTop(line)
        // The lookup is built at the line's vertical center, so a touch inside the slop margin
        // still resolves on the line it hit.
        val centerY = (layout.lineBottom(line) + top) / 2f
        return layout.offsetForPosition(
            TextOffset.withY(
                localOffset,
                centerY,
                1
            )
        )
    }

    fun getSelectionRange(
        state: TextFieldState,
        first: CoroutineScopeContext,
        second: CoroutineScopeContext,
        offset: Int
    ): Long {
        val firstRange = computeLineRange(state, first, offset)
        if (TextRange2.isZero(firstRange)) {
            return TextRange2.ZERO
        }
        val secondRange = computeLineRange(state, second, offset)
        if (TextRange2.isZero(secondRange)) {
            return TextRange2.ZERO
        }
        // Joins both ranges from the smaller start to the larger end; for example, (3, 8) and (5,
        // 12) give (3, 12).
        return TextRangeFactory.create(
            min((firstRange shr 32).toInt(), (secondRange shr 32).toInt()),
            max((firstRange and 0xFFFFFFFFL).toInt(), (secondRange and 0xFFFFFFFFL).toInt())
        )
    }

    fun computeLineRange(state: TextFieldState, other: CoroutineScopeContext, index: Int): Long {
        val layoutResult = state.currentLayoutResult()
        val layout = layoutResult?.range?.paragraphs
        val layoutCoordinates = state.layoutCoordinates()
        if (layout == null || layoutCoordinates == null) {
            return TextRange2.ZERO
        }
        // Moves the rectangle by the layout's local position of the packed origin before the range
        // lookup.
        val cursor = other.translate(layoutCoordinates.toLocal(0L))
        return layout.rangeForRect(cursor, index, ItemComparator.Defaults.fallbackEquality)
    }
}
