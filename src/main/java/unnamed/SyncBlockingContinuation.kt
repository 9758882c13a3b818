package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspending body that InvalidationTracker.syncBlocking runs to completion. */
internal fun syncBlockingBody(tracker: np9): suspend CoroutineScope.() -> Unit = {
    tracker.a()
}
