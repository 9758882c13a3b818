/*
 * Indexes items, so a bad index throws, and always returns null.
 */
package unnamed

class ItemAccessor(private val items: List<Any?>) : Function1<Int, Any?> {
  override fun invoke(p1: Int): Any? {
    items[p1]
    return null
  }
}
