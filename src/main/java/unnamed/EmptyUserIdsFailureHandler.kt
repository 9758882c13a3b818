/*
 * Logs an invalid-arguments error for empty userIds and fails the given sink with that same
 * exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException

internal object EmptyUserIdsFailureHandler : (ResultSink<*>) -> Unit {
    override fun invoke(sink: ResultSink<*>) {
        val e = SendbirdInvalidArgumentsException(
            "userIds is empty."
        )
        AppLogger2.log(e.message)
        sink.fail(e)
    }
}
