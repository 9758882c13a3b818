/*
 * Joins two modifiers into one chain that is walked outer first, then inner, so equality, hashing
 * and the bracketed string form all depend on that order.
 */
package unnamed

/**
 * A [Modifier2] that combines [outer] and [inner] modifiers.
 */
class CombinedModifier(
    private val outer: Modifier2,
    private val inner: Modifier2,
) : Modifier2 {
    /**
     * Outer's result seeds inner's fold, e.g. outer [a] and inner [b] give
     * operation(operation(initial, a), b).
     */
    override fun <R> fold(
        initial: R,
        operation: (R, Modifier2.KeyedBase) -> R
    ): R = inner.fold(outer.fold(initial, operation), operation)

    override fun any(predicate: (Modifier2.KeyedBase) -> Boolean): Boolean =
        outer.any(predicate) || inner.any(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier &&
            outer == other.outer &&
            inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString() =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
