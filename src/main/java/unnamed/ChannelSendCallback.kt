/*
 * Receives a message or an error, flushes the owner's dispatch queue, then forwards the result
 * through ChannelSender.send to the handler.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

internal class ChannelSendCallback(owner: ChannelSender, val channelUrl: String, val handler: ResultDispatcher3) : LambdaBase(2), Function2<User2?, SendbirdException?, Unit> {
    val owner: ChannelSender = owner;

    override operator fun invoke(message: User2?, error: SendbirdException?) {
        owner.dispatchQueue.flush()

        // A null message stays null rather than becoming an empty holder.
        val resolvedMessage: ResultHolder? = message?.let { ResultHolder().apply { value = it } }

        val opId = "a-${System.nanoTime()}"

        ChannelSender.send(owner, resolvedMessage, channelUrl, error, opId) {
            message, error ->
            handler.onResult(message, error)
        }
    }
}
