/*
 * Hands the outcome of a ListenableFuture to a coroutine continuation. If the future was
 * cancelled, run cancels the continuation. Otherwise it resumes the continuation with the future's
 * value or with the cause of its failure. Because get() blocks, running this before the future is
 * done blocks the calling thread.
 */
package unnamed

import kotlin.Result
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

class FutureContinuationRunner<T>(private val future: ListenableFuture<T>, private val continuation: CancellableContinuation<T>) :
    Runnable {
    override fun run() {
        if (this.future.isCancelled) {
            this.continuation.cancel(null)
            return
        } else {
            try {
                var result: T
                var interrupted = false

                // An interrupt does not abort the wait: get() is called again, and the interrupt
                // is remembered so the thread's interrupt status can be restored afterwards.
                while (true) {
                    try {
                        result = this.future.get()
                        break
                    } catch (e: InterruptedException) {
                        interrupted = true
                    } catch (e: Throwable) {
                        // The interrupt status is restored before rethrowing as well, so it
                        // survives a failing get().
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }

                        throw e
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt()
                }

                this.continuation.resumeWith(Result.success(result))
            } catch (e: ExecutionException) {
                // ExecutionException wraps the future's actual failure, so the continuation is
                // resumed with that cause rather than the wrapper.
                val cause = e.cause!!
                this.continuation.resumeWith(Result.failure(cause))
            }

        }
    }
}
