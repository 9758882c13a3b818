/*
 * Carries a scale factor in a coroutine context, where it can be found under its companion key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ScaledContext : CoroutineContext.Element {
    /**
     * The current scale factor.
     */
    val scaleFactor: Float

    /**
     * The companion serves as the lookup key, as in context[ScaledContext].
     */
    companion object Key : CoroutineContext.Key<ScaledContext>
    override val key: CoroutineContext.Key<ScaledContext> get() = Key
}
