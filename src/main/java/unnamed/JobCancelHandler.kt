/*
 * Completion handler that cancels the wrapped call whatever cause it receives, including null.
 */
package unnamed

internal class JobCancelHandler(private val job: CancellableCall) : Function1<Throwable?, Unit> {


    override fun invoke(cause: Throwable?) {
        job.cancel()
    }


}
