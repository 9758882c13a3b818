/*
 * Finds the span of a line of getText() going forward or backward from an offset, returning its
 * start and end through getRange, or null when there is none; line ends are found by isLineStart.
 */
package unnamed

class LineBoundsFinder(i: Int) : BaseDao(i) {

    companion object {
        var instance: LineBoundsFinder? = null
    }

    override fun getParagraphRange(i: Int): IntArray? {
        var i = i
        val length = getText().length
        if (length <= 0 || i >= length) {
            return null
        }

        if (i < 0) {
            i = 0
        }

        // Only the char at i decides here, so the loop just steps over newlines; a start on a
        // blank line moves on to the next non-newline char.
        while (i < length && getText()[i] == '\n' && (getText()[i] == '\n' || (i != 0 && getText()[i - 1] != '\n'))) {
            i++
        }

        if (i >= length) {
            return null
        }

        var end = i + 1
        while (end < length && !isLineStart(end)) {
            end++
        }

        return getRange(i, end)
    }

    override fun getPreviousParagraphRange(i: Int): IntArray? {
        var i = i
        val length = getText().length
        if (length <= 0 || i <= 0) {
            return null
        }
        if (i > length) {
            i = length
        }
        while (i > 0 && getText()[i - 1] == '\n' && !isLineStart(i)) {
            i--
        }
        if (i <= 0) {
            return null
        }
        var start = i - 1
        // Walks back to the first char after a newline, or to 0; in "ab\ncd" from offset 5 this
        // gives start 3 and the range 3 to 5.
        while (start > 0 && (getText()[start] == '\n' || (start != 0 && getText()[start - 1] != '\n'))) {
            start--
        }
        return getRange(start, i)
    }

    /**
     * True where i ends a line: the char before it is not a newline, and i is either the text end
     * or a newline; in "ab\ncd" this holds at 2 and 5.
     */
    fun isLineStart(i: Int): Boolean {
        return i > 0 && getText()[i - 1] != '\n' && (i == getText().length || getText()[i] == '\n')
    }
}
