/*
 * Compares two nullable values so that null sorts before any non-null value, and two nulls compare
 * equal.
 */
package unnamed

object NullSafeComparator {
    fun <T : Comparable<*>> compareNullable(rhs: T?, lhs: T?): kotlin.Int {
        if (rhs == null) {
            return if (lhs == null) 0 else -1
        }
        if (lhs == null) {
            return 1
        }
        return (rhs as Comparable<Any>).compareTo(lhs)
    }
}
