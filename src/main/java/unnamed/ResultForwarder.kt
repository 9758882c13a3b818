/*
 * Function object passing a stored failed response's error to the given sink.
 */
package unnamed

class ResultForwarder(private val resultSource: ApiResponse<q1a>) : (ResultSink) -> Unit {
    override fun invoke(sink: ResultSink) {
        sink.accept((resultSource as ApiResponse.Failure<q1a>).error)
    }
}
