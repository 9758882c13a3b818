/*
 * Reports a failed response's error to an EventLogger, passing null first.
 */
package unnamed

class TemplatesLoadFailedEvent(
    val result: ApiResponse<ResponseData>
) : Function1<EventLogger, Unit> {
    override fun invoke(p1: EventLogger) {
        // Any result that isn't ApiResponse.Failure makes the cast throw ClassCastException.
        p1.report(
            null,
            error = (result as ApiResponse.Failure<ResponseData>).error)
    }
}
