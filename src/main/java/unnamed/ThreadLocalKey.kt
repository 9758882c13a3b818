package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A key used by thread local elements.
 */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalValueElement<*>>
