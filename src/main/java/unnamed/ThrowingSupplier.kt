/*
 * Functional interface whose get produces a SuppliedResult and may throw SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

fun interface ThrowingSupplier {
    @Throws(SendbirdException::class)
    fun get(): SuppliedResult
}
