/*
 * Base wrapper whose equality and hash depend only on the wrapped value, so wrappers of different
 * subclasses holding equal values compare equal.
 */
package unnamed

abstract class ValueWrapper<T>(open val value: T) {
    abstract fun resolve(scope: DescriptorScope): ValueType

    final override fun equals(other: Any?): Boolean {
        return this === other || value == (other as? ValueWrapper<*>)?.value
    }

    final override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
