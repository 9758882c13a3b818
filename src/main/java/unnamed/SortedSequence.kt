/*
 * Every iterator() call copies the source into a fresh list, then sorts it with comparator.
 */
package unnamed

class SortedSequence<T>(
    private val source: Sequence<T>,
    private val comparator: Comparator<T>
) : Sequence<T> {

  override fun iterator(): Iterator<T> {
    val sortedList = source.toMutableList()
    sortedList.sortWith(comparator)
    return sortedList.iterator()
  }
}
