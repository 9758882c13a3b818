/*
 * Message subclass that fixes the toString format to id, channel URL, creation time and request
 * id.
 */
package unnamed

open class CustomizableMessage(messageId: Long, createdAt: Long, channelUrl: String) :
    BaseMessage3(messageId, createdAt, channelUrl) {
    /**
     * Final, so subclasses keep this format, but they can still override getRequestId, which it
     * calls.
     */
    final override fun toString(): String {
        return "CustomizableMessage{messageId=" + this.messageId + ", channelUrl=\'" + this.channelUrl + "\', createdAt=" + this.createdAt + ", requestId=\'" + getRequestId() + "\'}"
    }

    override fun getRequestId(): String {
        throw NullPointerException()
    }
}
