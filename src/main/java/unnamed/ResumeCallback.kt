/*
 * Bridges an HTTP callback to a continuation: success resumes it with the response object, and
 * failure resumes it with the throwable.
 */
package unnamed

class ResumeCallback(
    val continuation: ResumableContinuation
) : ResponseCallback<Any> {
    override fun onSuccess(call: HttpCall<Any>, response: HttpResponseInfo<Any>) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: HttpCall<Any>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }
}
