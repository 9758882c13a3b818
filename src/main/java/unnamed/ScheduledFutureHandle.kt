/*
 * Disposes a scheduled task by cancelling its future without interrupting a run in progress.
 */
package unnamed

import java.util.concurrent.ScheduledFuture

class ScheduledFutureHandle(val future: ScheduledFuture<*>) : Disposable2 {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
