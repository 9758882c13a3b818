package unnamed

import java.io.Serializable
import java.util.Collections
import java.util.RandomAccess

/**
 * A read-only list backed by a copy of the given list.
 */
class ReadOnlyList<T> constructor(
  list: List<T>,
) : AbstractItemList<T>(), RandomAccess, Serializable {

  /**
   * Copied once, so later changes to the source list are not reflected.
   */
  private val items = ArrayList(list)

  /**
   * Serializes as a standard unmodifiable list rather than as this class.
   */
  private fun writeReplace(): Any = Collections.unmodifiableList(items)

  override val size: Int
    get() = items.size

  override operator fun get(index: Int): T = items[index]

  override fun toArray(): Array<Any?> = items.toArray(emptyArray<Any?>())
}
