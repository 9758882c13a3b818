package unnamed

import java.io.IOException

/**
 * Resumes [continuation] with the outcome of [call].
 *
 * @param call [HttpCall] being waited on
 * @param continuation [ResponseContinuation] resumed with the response or the error
 */
class CallContinuation(
    val call: HttpCall,
    val continuation: ResponseContinuation<imh>,
) : ResponseCallback, (Throwable?) -> Unit {

    override fun onResponse(responseCall: HttpCall, response: imh) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onError(responseCall: HttpCall, error: IOException) {
        // Failures of a cancelled call are dropped. Cancellation comes through invoke, so the
        // continuation is not resumed with that error.
        if (!responseCall.isCanceled()) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    /**
     * Tries to cancel [call], ignoring any failure.
     */
    override fun invoke(cause: Throwable?) {
        // A throwing cancel is swallowed so the cancellation handler never fails.
        runCatching {
            call.cancel()
        }
    }
}
