/*
 * Exposes the counts and position of an item collection, with a nullable item lookup.
 */
package unnamed

interface ItemSource<T> {
    fun getSize(): Int
    fun getPageSize(): Int
    fun getPosition(): Int
    fun getTotalCount(): Int
    fun getItem(position: Int): T?
}
