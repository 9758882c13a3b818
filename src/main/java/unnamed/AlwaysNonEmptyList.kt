/*
 * A LazyCollection over the given backing store whose isEmpty always returns false.
 */
package unnamed

class AlwaysNonEmptyList(
    backing: BackingStore,
    accessor: () -> Any?,
) : LazyCollection(backing, accessor) {
    override fun isEmpty(): Boolean = false
}
