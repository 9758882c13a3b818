/*
 * Holds a fixed key and value, and equals any Map.Entry with equal key and value, hashing per the
 * Map.Entry contract.
 */
package unnamed

open class ImmutableEntry<K, V>(final override val key: K, override val value: V) : Map.Entry<K, V> {
    final override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> &&
            other.key == key &&
            other.value == value

    final override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
