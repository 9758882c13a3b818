package unnamed

import java.util.Collections

/**
 * Keys keep insertion order in the LinkedHashMap. The store starts frozen unless told otherwise,
 * so only stores built with frozen = false accept writes.
 */
@PublishedApi
internal class PreferencesStore internal constructor(
    private val entries: LinkedHashMap<ValueHolder4.PreferencesKey<*>, Any> = LinkedHashMap(),
    frozen: Boolean = true
) : ValueHolder4() {
    private val guard = MutationGuard(frozen)

    /**
     * Returns a new read-only map on every call, so later writes to this store never show through
     * it. Byte arrays are copied so a caller cannot change stored bytes.
     */
    override fun asMap(): Map<ValueHolder4.PreferencesKey<*>, Any> =
        Collections.unmodifiableMap(
            this.entries
                .map { (key, value) ->
                    val clonedValue = when (value) {
                        is ByteArray -> value.copyOf() // Defensive copy of mutable values.
                        else -> value
                    }
                    key to clonedValue
                }
                .toMap()
        )


    // Type is guaranteed by `ValueHolder4.PreferencesKey` and the setter on this class.
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: ValueHolder4.PreferencesKey<T>): T? =
        when (val value = this.entries[key]) {
            is ByteArray -> value.copyOf() // Defensive copy of mutable values.
            else -> value
        } as T?

    private fun checkNotFrozen() {
        // Writes are allowed only while the guard flag is false. Once it is set, every setter
        // throws IllegalStateException.
        check(!guard.flag.get()) { "Do mutate preferences once returned to DataStore." }
    }

    /**
     * Sets the given [key] to [value].
     */
    operator fun <T> set(key: ValueHolder4.PreferencesKey<T>, value: T) {
        setUnchecked(key, value)
    }

    /**
     * Sets the given [key] to [value]; a null [value] removes the key.
     *
     * Note, this method does not validate that the value matches the key.
     * It is up to the caller to do this.
     */
    @PublishedApi
    internal fun setUnchecked(key: ValueHolder4.PreferencesKey<*>, value: Any?) {
        checkNotFrozen()

        // A null value removes the key rather than storing null, so get never tells a missing key
        // from one set to null. Sets are copied and wrapped read-only.
        when (value) {
            null -> {
                checkNotFrozen()
                this.entries.remove(key)
            }
            is Set<*> -> this.entries[key] = Collections.unmodifiableSet(value.toSet())
            is ByteArray -> this.entries[key] = value.copyOf() // Defensive copy of mutable values.
            else -> this.entries[key] = value
        }
    }

    /**
     * A value missing under the other store's key makes the stores unequal. Byte arrays compare by
     * content, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        return other is PreferencesStore && when {
            other.entries === this.entries -> true
            other.entries.size != this.entries.size -> false
            else -> other.entries.all { (key, otherValue) ->
                val value = this.entries[key] ?: return false
                when (otherValue) {
                    is ByteArray -> value is ByteArray && otherValue.contentEquals(value)
                    else -> otherValue == value
                }
            }
        }
    }

    /**
     * The hash is a sum of value hashes only, so insertion order does not change it. Byte arrays
     * use content hashes to match equals. For example, values 3 and 4 give 7.
     */
    override fun hashCode(): Int = this.entries.entries.fold(0) { hashValue, (_, value) ->
        val valueHashCode = when (value) {
            is ByteArray -> value.contentHashCode()
            else -> value.hashCode()
        }
        hashValue + valueHashCode
    }

    /**
     * Two entries a = 1 and b = x print as "{\n  a = 1,\n  b = x\n}". Byte arrays print each
     * element, separated by ", ".
     */
    override fun toString(): String = entries.entries.joinToString(prefix = "{\n", separator = ",\n", postfix = "\n}") {
        val value = when (val value = it.value) {
            is ByteArray -> value.joinToString(", ")
            else -> it.value.toString()
        }
        "  ${it.key.name} = $value"
    }
}
