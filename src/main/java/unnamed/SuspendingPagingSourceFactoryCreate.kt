/*
 * Returns a suspend CoroutineScope block that always throws NullPointerException when run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun create(factory: SuspendingSourceFactory<Any, Any>): suspend CoroutineScope.() -> Nothing = {
    factory.javaClass
    throw NullPointerException()
}
