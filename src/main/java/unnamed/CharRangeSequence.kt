/*
 * Lazily splits input into the index ranges between matches, where nextMatchFunction returns a
 * match's start and length for a given search index. Each iterator tracks where the pending piece
 * starts and where to search next. When limit pieces are reached or no match is found, the rest of
 * the input becomes the final range.
 */
package unnamed

class CharRangeSequence(
  val input: CharSequence,
  val limit: Int,
  val nextMatchFunction: Function2<CharSequence, Int, Pair<Int, Int>?>
) : Sequence<IntRange> {
  public override fun iterator(): Iterator<IntRange> {

    class CharRangeIterator : Iterator<IntRange> {
      private var startIndex: Int = 0.coerceIn(0, input.length)

      private var matchCount = 0

      private var nextRange: IntRange? = null
      /**
       * State -1 means not yet computed, 0 means exhausted, and 1 means nextRange is ready.
       */
      private var nextState = -1
      private var nextSearchIndex = startIndex

      private fun calcNext() {

        if (nextSearchIndex < 0) {
          nextState = 0
          nextRange = null
        }
        else if (limit > 0 && ++matchCount >= limit || nextSearchIndex > input.length) {
          nextRange = startIndex..input.lastIndex
          nextState = 1
          nextSearchIndex = -1
        }
        else {
          val match = nextMatchFunction(input, nextSearchIndex)
          if (match == null) {
            nextRange = startIndex..input.lastIndex
            nextState = 1
            nextSearchIndex = -1
          }
          else {
            val (index, length) = match
            nextRange = startIndex until index
            startIndex = index + length
            // A zero-length match would be found again at the same index forever, so the search
            // moves one past it.
            nextSearchIndex = startIndex + (if (length == 0) 1 else 0)
            nextState = 1
          }
        }
      }

      override fun hasNext(): Boolean {
        if (nextState == -1)
          calcNext()
        return nextState == 1
      }

      override fun next(): IntRange {
        if (nextState == -1)
          calcNext()
        if (nextState == 0)
          throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        nextState = -1
        return result
      }
    }

    return CharRangeIterator()
  }
}
