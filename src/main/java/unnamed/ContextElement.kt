/*
 * Coroutine context element carrying a jof value, found in a context through the shared KEY.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextElement(
    val value: jof
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<ContextElement>
        get() = KEY

    class Key : CoroutineContext.Key<ContextElement>

    companion object {
        @JvmField
        val KEY = Key()
    }
}
