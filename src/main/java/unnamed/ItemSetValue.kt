/*
 * Holds an EntrySet as a mergeable value whose equality and hash come from that set alone.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * Wraps an [EntrySet]; merging two values combines both sets.
 */
class ItemSetValue(
    val items: EntrySet
) : Mergeable<ItemSetValue>() {

  override fun merge(other: Mergeable<ItemSetValue>?): ItemSetValue {
    // A null other leaves this value as is, while any other Mergeable subtype makes the cast
    // throw.
    val otherValue = other as ItemSetValue? ?: return this
    val newItems: EntrySet =
        when {
          // An empty side is dropped, so merging with an empty set returns the other set itself
          // rather than a composite of one.
          items.isEmpty -> otherValue.items
          otherValue.items.isEmpty -> items
          else -> CompositeEntrySet(arrayOf(items, otherValue.items).asPList())
        }
    return ItemSetValue(newItems)
  }

  override fun kotlinClass(): KClass<out ItemSetValue> = ItemSetValue::class

  /**
   * Intersection yields this only when both wrap equal sets, else null.
   */
  override fun intersect(other: Mergeable<ItemSetValue>?): ItemSetValue? =
      if (other as ItemSetValue? == this) this else null

  override fun equals(other: Any?): Boolean =
      when {
        other !is ItemSetValue -> false
        else -> other.items == this.items
      }

  override fun hashCode(): Int = items.hashCode()
}
