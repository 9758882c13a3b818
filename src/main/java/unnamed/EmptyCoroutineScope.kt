/*
 * A singleton context owner whose coroutine context is always EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyCoroutineScope : CoroutineContextOwner {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
