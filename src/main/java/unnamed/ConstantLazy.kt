/*
 * A Lazy that already holds its value and reports itself initialized.
 */
package unnamed

import java.io.Serializable

class InitializedLazyImpl<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
