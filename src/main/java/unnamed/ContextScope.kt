/*
 * Wraps a given CoroutineContext as a CoroutineScope without changing it, and prints that context
 * in toString.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
