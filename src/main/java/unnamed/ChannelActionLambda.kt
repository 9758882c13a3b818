/*
 * Function object whose priority picks the action. 0 sends a ResultHandler a
 * SendbirdInvalidArgumentsException built from valueHolder as its message. Any other value passes
 * valueHolder to a GroupChannelHandler as an updated channel. Both branches cast predicate and
 * return Unit.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdInvalidArgumentsException

class ChannelActionLambda(
    private val valueHolder: Any?,
    private val priority: Int
) : Function1<Any?, Any?>{
    override fun invoke(predicate: Any?) : Any?{
        return when (priority) {
            0 -> {
                (predicate as ResultHandler).onResult(SendbirdInvalidArgumentsException(valueHolder as String?))
                Unit
            }
            else -> {
                (predicate as GroupChannelHandler).onChannelUpdated((valueHolder as ChatChannel?) as GroupChannel)
                Unit
            }
        }

    }
}
