/*
 * Sends null and the failure's error to the callback; a result that is not a Failure makes the
 * cast throw.
 */
package unnamed

class ResultErrorHandler(
    val result: ApiResponse<q1a>
) : LambdaBase(1), Function1<MessageResultCallback, Unit> {

    override fun invoke(handler: MessageResultCallback) {
        val error = result as ApiResponse.Failure
        handler.onResult(null, error.error)
    }
}
