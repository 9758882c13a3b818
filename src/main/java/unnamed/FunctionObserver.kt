/*
 * Adapts a lambda to t4e by passing each value given to d straight to it. Equality and hashing use
 * functionDelegate, so two adapters around the same function compare equal.
 */
package unnamed

class FunctionObserver<T>(
    val function: (T?) -> Unit
) : t4e<T>, g08 {

    override fun d(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs the other object to implement both t4e and g08; anything else is unequal.
        return if (other is t4e<*> && other is g08) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: xz7<*>
        get() = function
}
