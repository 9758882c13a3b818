/*
 * Sends one stored payload to a receiver whose expected type depends on kind. Kind 0 sends a
 * failure's error, kind 1 sends a channel record, and any other value sends a list with a null
 * second argument.
 */
package unnamed

import java.util.ArrayList

public class DispatchLambda10(
    public val payload: Any,
    public val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        return when (kind) {
            0 -> (receiver as ResultSink).onError((payload as ApiResponse.Failure).error)
            1 -> (receiver as NoOpChannelHandler).onCustomAction(payload as ChannelRecord)
            else -> (receiver as MessageListCallback2).onResult(payload as ArrayList<*>, null)
        }
    }
}
