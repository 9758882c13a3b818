/*
 * Holds a count plus hash and weak-holder arrays, both null until assigned.
 */
package unnamed

class OpenHashTable<T : Any> {
    var size: Int = 0

    var hashes: IntArray? = null

    var entries: Array<WeakValueHolder<T>?>? = null
}
