/*
 * Both lookups clamp the index into the text, move to the nearest boundary of impl, then return
 * the span to the next boundary in that direction. They return null when the text is empty, the
 * index is out of reach or no boundary remains.
 */
package unnamed

import java.text.BreakIterator

/**
 * Finds word segments in text with a [BreakIterator].
 */
class BreakIteratorSegmenter(type: Int) : TextSegmentIterator(type) {
    /**
     * Must be assigned before either lookup runs.
     */
    lateinit var impl: BreakIterator

    override fun getPrecedingSegment(index: Int): IntArray? {
        val length = getText().length
        if (length <= 0) return null
        if (index <= 0) return null
        var i = index
        if (i > length) {
            i = length
        }
        while (!impl.isBoundary(i)) {
            i = impl.preceding(i)
            if (i == -1) return null
        }
        var prev = impl.preceding(i)
        if (prev == -1) return null
        return getRange(prev, i)
    }

    /**
     * With boundaries at 0, 2, 3 and 5, index 1 moves forward to 2 and yields the range from 2 to
     * 3.
     */
    override fun getFollowingSegment(index: Int): IntArray? {
        val length = getText().length
        if (length <= 0) return null
        if (index >= length) return null
        var pos = Math.max(0, index)
        while (!impl.isBoundary(pos)) {
            pos = impl.following(pos)
            if (pos == -1) return null
        }
        val start = pos
        val end = impl.following(pos)
        if (end == BreakIterator.DONE) return null
        return getRange(start, end)
    }

    companion object {
        var instance: BreakIteratorSegmenter? = null
    }
}
