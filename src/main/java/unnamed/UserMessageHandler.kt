package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

/** The chat's product card, once sent: a failure is logged, and the card is not sent again. */
class UserMessageHandler : com.sendbird.android.handler.UserMessageHandler {
    override fun onResult(message: BaseMessage?, e: SendbirdException?) {
        if (e != null) AppLogger.error("Failed to send the product card", e)
    }
}
