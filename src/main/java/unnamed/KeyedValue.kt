package unnamed

/**
 * An element that exposes a value under a typed key.
 */
interface KeyedValue<T> : boc.b {
    /**
     * The key carries the same type as value, so lookups return T.
     */
    val key: avg<T>
    val value: T
}
