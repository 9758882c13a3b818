/*
 * Lifecycle callback resuming a suspended coroutine with Unit once the owner starts.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StartResumeListener(
    val continuation: Continuation<Unit>
) : LifecycleCallbacks {
    override fun onStart(owner: LifecycleOwner) {
        continuation.resume(Unit)
    }
}
