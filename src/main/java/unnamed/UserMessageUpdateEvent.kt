/*
 * Abstract socket command that carries a channel URL and a message ID, and passes null as its
 * second argument to SocketCommand.
 */
package unnamed

import com.sendbird.android.params.UserMessageUpdateParams

abstract class UserMessageUpdateEvent(
        commandType: MessageType2,
        val channelUrl: String,
        val messageId: Long,
        params: UserMessageUpdateParams) :
        SocketCommand(commandType, null)
