/*
 * Hands the error of a response, which is cast to Failure, to the sink.
 */
package unnamed

class ResultStateConsumer(
    private val state: ApiResponse<ErrorType>,
) : (ResultSink) -> Unit {
    override fun invoke(sink: ResultSink) {
        sink.accept((state as ApiResponse.Failure<ErrorType>).error)
    }
}
