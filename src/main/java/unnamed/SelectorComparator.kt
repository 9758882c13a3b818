package unnamed

internal class SelectorComparator<T>(
    private val selector: Selector<T, Comparable<*>?>
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // A null selector result orders before any other value.
        return compareValues(selector.invoke(o1), selector.invoke(o2))
    }
}
