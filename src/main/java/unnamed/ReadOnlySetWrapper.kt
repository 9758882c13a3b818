/*
 * Presents an ivc as a read-only Kotlin Set. Membership, emptiness, size and text come straight
 * from backingSet, while iteration scans its metadata and element arrays directly. Equality
 * requires the exact same runtime class and equal backing sets.
 */
package unnamed

open class ReadOnlySetWrapper<E>(@JvmField val backingSet: ivc) : Set<E> {

  final override fun contains(element: E): Boolean {
    return backingSet.a(element)
  }

  final override fun containsAll(elements: Collection<E>): Boolean {
    return elements.all { contains(it) }
  }

  final override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (javaClass != other?.javaClass) return false

    other as ReadOnlySetWrapper<*>

    return this.backingSet == other.backingSet
  }

  final override fun hashCode(): Int {
    return backingSet.hashCode()
  }

  final override fun isEmpty(): Boolean = backingSet.b()

  override fun iterator(): Iterator<E> = iterator {
    // Walks the metadata words, 8 slots each, and yields the element of every occupied slot
    val elements = backingSet.b
    val metadata = backingSet.a
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
      var slot = metadata[i]
      if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
        // For every word before lastIndex this is 8; at i == lastIndex, (0).inv().ushr(31) is 1,
        // so only 7 slots are read.
        val bitCount = 8 - (i - lastIndex).inv().ushr(31)
        for (j in 0 until bitCount) {
          if (slot and 0xFFL < 0x80L) {
            yield(elements[(i shl 3) + j] as E)
          }
          slot = slot shr 8
        }
        // A short count only occurs on the final word, so this ends iteration.
        if (bitCount != 8) return@iterator
      }
    }
  }

  final override val size: Int
    get() = backingSet.d

  final override fun toString(): String = backingSet.toString()
}
