/*
 * Function object that, given a ChannelErrorCallback, calls its onError with the stored message
 * and exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ErrorReportingLambda(
    val callback: UserMessageImpl,
    val exception: SendbirdException,
) : LambdaBase(1), Function1<ChannelErrorCallback, Unit> {
    override fun invoke(handler: ChannelErrorCallback) {
        handler.onError(callback, exception)
    }
}
