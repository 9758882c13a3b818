/*
 * Passes the stored SendbirdException to the ResultSink it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class ErrorNotifier2(val error: SendbirdException) : LambdaBase(1), Function1<ResultSink, Unit> {
    override fun invoke(p1: ResultSink) {
        p1.onResult(error)
    }
}
