/*
 * Wraps a SerialDescriptor to present the nullable form of the same type. Everything is delegated
 * except the name, which gains a "?" suffix, and isNullable, which is always true.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
internal class NullableSerialDescriptor(
    private val delegate: SerialDescriptor
) : SerialDescriptor by delegate, StringSetProvider {

    override val serialName = delegate.serialName + "?"

    override val isNullable: Boolean
        get() = true

    /**
     * Computed once at construction and returned by getKeys.
     */
    private val names = serialNamesOf(delegate)

    override fun getKeys(): Set<String> {
        return names
    }

    /**
     * Equal only to another nullable wrapper around an equal delegate, never to a bare delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NullableSerialDescriptor) return false
        if (delegate != other.delegate) return false
        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31
    }

    override fun toString(): String {
        return "$delegate?"
    }
}
