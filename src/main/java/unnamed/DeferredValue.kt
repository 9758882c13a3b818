/*
 * Holds a value that is computed on its first read. When serialized, it stores the computed value
 * in a vg9 wrapper, and reading this class back directly is refused.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * Represents a value with lazy initialization. The initializer runs without synchronization
 * and is released once the value is stored.
 */
class DeferredValue<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var storage: Any? = ndl

    public override val value: T
        get() {
            if (storage === ndl) {
                // If the initializer throws, storage keeps the sentinel and the initializer is
                // kept, so the next read runs it again.
                storage = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return storage as T
        }

    public override fun isInitialized(): Boolean = storage !== ndl

    /**
     * isInitialized is checked first so that toString never triggers the computation.
     */
    public override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any = vg9(value)
}
