/*
 * Orders items by name after casting each to NamedItem.
 */
package unnamed

class NameComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int = NullSafeComparator.compareNullable((first as NamedItem).name, (second as NamedItem).name)
}
