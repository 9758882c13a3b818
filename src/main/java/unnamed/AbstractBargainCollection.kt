package unnamed

import kotlin.reflect.KClass

/**
 * Iterable over the values held by [backingList].
 */
abstract class AbstractBargainCollection<K : Any, V : Any> : Iterable<V> {

    /**
     * isEmpty and iterator call this on each use, so both reflect the list at that moment.
     */
    abstract fun backingList(): MutableItemList<V>

    /**
     * Slot holding a [count] and the key class [source].
     */
    abstract class KeyedSlot<out K : Any, V, out T : V>(
        val count: Int,
        val source: KClass<out K>,
    )

    val isEmpty: Boolean get() = backingList().size() == 0

    override fun iterator(): Iterator<V> = backingList().iterator()
}
