/*
 * Completion callback that passes a Deferred's outcome to a CallbackToFutureAdapter completer.
 * Cancellation cancels the future, any other failure sets it as the exception, and success sets
 * the completed value.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class ResultCompleter(
    val completer: CallbackToFutureAdapter.Completer<Any>,
    val deferred: Deferred<Any>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        } else {
            // getCompleted is used only on this branch, where a null throwable means the deferred
            // finished normally.
            completer.set(deferred.getCompleted())
        }
    }
}
