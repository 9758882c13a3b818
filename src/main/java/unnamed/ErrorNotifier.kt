/*
 * Binds a message and an error, so invoking it with a callback reports both through onError.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

internal class ErrorNotifier(public val listener: UserMessageImpl, public val error: SendbirdException) : LambdaBase(1), Function1<ChannelErrorCallback, Unit> {

    override operator fun invoke(handler: ChannelErrorCallback) {
        handler.onError(listener, error)
    }
}
