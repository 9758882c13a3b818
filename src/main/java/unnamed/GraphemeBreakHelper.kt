/*
 * Moves between user-perceived character boundaries of a text, using the JDK character
 * BreakIterator.
 */
package unnamed

import java.text.BreakIterator

class GraphemeBreakHelper(s: CharSequence) : TextSegmentIterator(0) {
    val breakIterator: BreakIterator = BreakIterator.getCharacterInstance()

    init {
        breakIterator.setText(s.toString())
    }

    override fun nextIndex(curOffset: Int): Int {
        // Returns BreakIterator.DONE when no boundary follows curOffset.
        return breakIterator.following(curOffset)
    }

    override fun findIndex(curOffset: Int): Int {
        return breakIterator.preceding(curOffset)
    }
}
