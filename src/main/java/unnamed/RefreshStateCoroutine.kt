/*
 * Starts a refresh under the owner's mutex, but only when the owner is not stopped, not already
 * refreshing, and not failed with a non-retryable error.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun RefreshScope.refreshState(owner: Refresher, time: Long) {
    owner.mutex.withLock {
        if (owner.state == RefreshState.Stopped) {
            return@withLock
        }
        val refreshing = RefreshState.Refreshing
        if (owner.state == refreshing) {
            return@withLock
        }
        if (owner.state == RefreshState.Failed && !Refresher.isRetryable(owner.lastError)) {
            return@withLock
        }

        // Set before the task starts, so callers waiting on the lock then see Refreshing and
        // return.
        owner.state = refreshing

        val pending = PendingRefresh<Unit>()
        owner.pending = pending

        owner.taskRunner.start(RefreshTask(this, owner, time, pending, null)).onFinished(RefreshFinished, null)
    }
}
