/*
 * Walks the first endIndex characters of a CharSequence as a java.text CharacterIterator, using a
 * cursor that runs from 0 to endIndex and returns DONE whenever it sits at endIndex. For "ab" with
 * endIndex 2, first gives 'a', next gives 'b', the next call gives DONE at index 2, and previous
 * then gives 'b' again.
 */
package unnamed

import java.text.CharacterIterator

/**
 * endIndex must not exceed text.length, or reading a character below it throws.
 */
class CharSequenceIterator(val text: CharSequence, private val endIndex: Int) : CharacterIterator {
    private var index = 0

    override fun current(): Char {
        if (index == endIndex) {
            return CharacterIterator.DONE
        }
        return text[index]
    }

    override fun first(): Char {
        index = 0
        return current()
    }

    override fun getBeginIndex(): Int {
        return 0
    }

    override fun getEndIndex(): Int {
        return endIndex
    }

    override fun getIndex(): Int {
        return index
    }

    override fun last(): Char {
        if (endIndex == 0) {
            index = endIndex
            return CharacterIterator.DONE
        } else {
            index = endIndex - 1
            return text[index]
        }
    }

    override fun next(): Char {
        if (++index >= endIndex) {
            index = endIndex
            return CharacterIterator.DONE
        }
        return text[index]
    }

    override fun previous(): Char {
        // At index 0 the cursor stays where it is and DONE is returned.
        return if (index <= 0) {
            CharacterIterator.DONE
        } else {
            index--
            text[index]
        }
    }

    override fun setIndex(position: Int): Char {
        // endIndex itself is accepted, and current then returns DONE.
        require(!(position > endIndex || position < 0)) {
            "invalid position"
        }
        index = position
        return current()
    }

    public override fun clone(): Any {
        return try {
            super.clone()
        } catch (e: CloneNotSupportedException) {
            throw InternalError()
        }
    }
}
