/*
 * Pairs a listener with an isInternal flag and compares holders by value. Two holders are equal
 * only when both their listeners and their flags match.
 */
package unnamed

class ListenerHolder<T>(val listener: T, val isInternal: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListenerHolder<*>) {
            return false
        }
        if (listener != other.listener) {
            return false
        }
        return isInternal == other.isInternal
    }

    override fun hashCode(): Int {
        val hashCode = listener?.hashCode() ?: 0
        // Example: a listener hashing to 7 gives 7*31+1 = 218 when internal and 217 otherwise. A
        // null listener counts as 0.
        return hashCode * 31 + if (isInternal) 1 else 0
    }

    override fun toString(): String {
        return "ListenerHolder(listener=$listener, isInternal=$isInternal)"
    }
}
