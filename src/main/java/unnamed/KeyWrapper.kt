/*
 * Wraps a StateKey so that equality and hashing follow that key.
 */
package unnamed

internal class KeyWrapper(val key: StateKey) : KeyLike {

    override fun equals(other: Any?) = other is KeyWrapper && key == other.key

    override fun hashCode() = key.hashCode() * 31
}
