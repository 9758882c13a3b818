/*
 * Wraps a UserInfoFactory as functionDelegate. Equality and the hash use only that callback, so
 * adapters over equal callbacks count as equal.
 */
package unnamed

class FunctionDelegateAdapter(
    private val callback: UserInfoFactory
) : JsonContext, g08 {

    override val functionDelegate: xz7<*>
        get() = callback

    override fun equals(other: Any?): Boolean {
        // 只要委派的函式相同，就視為相等
        if (other is JsonContext && other is g08) {
            return callback == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
