/*
 * Wraps the channel and Sendbird exception, either possibly null, in an action and dispatches it
 * with the scope.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class OpenChannelErrorHandler(val scope: LeaveChannelHandler) :
    Function2<ta8?, SendbirdException?, Unit> {

    override fun invoke(channel: ta8?, e: SendbirdException?) {
        dispatchCallback(SendbirdErrorAction2(channel, e), scope)
    }
}
