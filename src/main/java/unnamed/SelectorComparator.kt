package unnamed

internal class SelectorComparator<T>(
    private val selector: Selector<T, Comparable<*>?>
) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int {
        // A null selector result for o1 fails this non-null cast.
        return (selector.invoke(o1) as Comparable<Any?>).compareTo(selector.invoke(o2))
    }
}
