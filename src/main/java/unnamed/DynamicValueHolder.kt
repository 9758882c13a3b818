package unnamed

/**
 * A [ValueHolder] implementation that wraps a [MutableState] to provide a value.
 *
 * This class provides a way to read the value from a mutable state within a [CompositionLocalMap].
 *
 * @param T The type of the value held.
 * @property state The [MutableState] instance containing the value.
 */
internal class DynamicValueHolder<T>(
    val state: MutableState<T>
) : ValueHolder<T> {
    /**
     * The map is ignored, so every read returns the state's current value.
     */
    override fun readValue(map: CompositionLocalMap): T {
        return state.value
    }

    /**
     * Equality and hash depend only on the state object, so holders wrapping the same state are
     * equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicValueHolder<*>) return false
        if (state != other.state) return false
        return true
    }

    override
    fun hashCode(): Int {
        return state.hashCode()
    }

    override
    fun toString(): String {
        return "DynamicValueHolder(state=$state)"
    }
}
