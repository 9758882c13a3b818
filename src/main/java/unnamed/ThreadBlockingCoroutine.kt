/*
 * A coroutine that wakes its parked thread when it completes.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadBlockingCoroutine<T>(
    context: CoroutineContext,
    val parkedThread: Thread,
    val taskQueue: ji6?
) : ScopedCoroutine<T>(context, true) {
    
    override fun onCompletionInternal(state: Any?) {
        // When completion runs on the parked thread itself, that thread is not parked, so there is
        // nothing to unpark.
        if (Thread.currentThread() != parkedThread) {
            LockSupport.unpark(parkedThread)
        }
    }
}
