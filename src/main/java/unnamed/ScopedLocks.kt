/*
 * Contract for running a block under a keyed lock, with a checkable token.
 */
package unnamed

interface ScopedLocks {

    fun <T : Any> runWith(key: Int, block: (LockToken) -> T?): T?

    interface LockToken {
        fun isValid(): Boolean
    }
}
