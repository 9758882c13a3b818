/*
 * Wraps a serial descriptor and tags it with a Kotlin class. Everything except the name,
 * nullability, inline flag, equality and printing is delegated to the wrapped descriptor.
 */
package unnamed

import kotlin.reflect.KClass

class ContextDescriptor(
    val original: BasicSerialDescriptor,
    val kClass: KClass<*>
) :
    SerialDescriptor by original {
    /**
     * Appends the class's simple name, so serialName "Any" with a class named Foo becomes
     * "Any<Foo>".
     */
    override val serialName: String =
        original.serialName + "<" + kClass.simpleName + ">"

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override fun hashCode(): Int {
        var result = kClass.hashCode()
        result = 31 * result + serialName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is ContextDescriptor) {
            return (original == other.original) && (other.kClass == kClass)
        }
        return false
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
