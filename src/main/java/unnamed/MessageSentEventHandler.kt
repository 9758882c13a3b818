/*
 * Callback that ignores the request it receives and dispatches the sent-message event with the
 * captured message list on the captured scope.
 */
package unnamed

import java.util.ArrayList

class MessageSentEventHandler(
    val scope: ChannelRequest<BaseMessage2>,
    val messages: ArrayList<BaseMessage2>
) : (ChannelRequest<*>) -> Unit {
    override fun invoke(request: ChannelRequest<*>) {
        scope.dispatch(ChatEventType.EVENT_MESSAGE_SENT, messages, true)
    }
}
