/*
 * Immutable pairing of a ValueKey with a value of any type.
 */
package unnamed

class TypedValueHolder2<T>(
    val key: ValueKey,
    val value: T
)
