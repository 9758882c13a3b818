/*
 * Suspending contract to send a receive receipt for a message.
 */
package unnamed

public interface ReceiveReceiptSender {
    public suspend fun sendReceiveReceipt(
        channelUrl: String,
        messageId: String,
        userId: String,
    )
}
