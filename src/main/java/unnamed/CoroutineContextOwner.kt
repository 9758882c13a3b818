package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Exposes the [CoroutineContext] of its owner.
 */
interface CoroutineContextOwner {

    /**
     * A property, so implementations may return a stored or a computed context.
     */
    val coroutineContext: CoroutineContext
}
