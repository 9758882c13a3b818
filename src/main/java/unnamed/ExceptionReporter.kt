/*
 * Wraps a fixed SendbirdException as a callback that forwards it to the onError of any ResultSink.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ExceptionReporter(private val exception: SendbirdException) : Function1<ResultSink, Unit> {
    override fun invoke(sink: ResultSink) {
        sink.onError(exception)
    }
}
