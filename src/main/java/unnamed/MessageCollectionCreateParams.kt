/*
 * Holds the channel, list parameters, starting point and optional handler used to create a message
 * collection. Equality and hashing cover these four fields only, so the mutable isActive flag
 * never affects equals or hashCode.
 */
package unnamed

class MessageCollectionCreateParams(channel: GroupChannel, messageListParams: MessageListParams, startingPoint: Long, messageCollectionHandler: ProductActionListener?) {
    val channel: GroupChannel = channel
    val messageListParams: MessageListParams = messageListParams
    val startingPoint: Long = startingPoint
    val messageCollectionHandler: ProductActionListener? = messageCollectionHandler
    var isActive: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MessageCollectionCreateParams) {
            val that = other
            return if (this.channel == that.channel && this.messageListParams == that.messageListParams && this.startingPoint == that.startingPoint && this.messageCollectionHandler == that.messageCollectionHandler) {
                true
            } else {
                false
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Mixes channel, list params and startingPoint by repeated multiply-by-31 steps, then adds
        // the handler's hash, which Kotlin's Any?.hashCode gives as 0 for a null handler.
        return combineHash((this.messageListParams.hashCode() + this.channel.hashCode() * 31) * 31, 31, this.startingPoint) + this.messageCollectionHandler.hashCode()
    }

    override fun toString(): String {
        return "MessageCollectionCreateParams(channel=" + this.channel + ", messageListParams=" + this.messageListParams + ", startingPoint=" + this.startingPoint + ", messageCollectionHandler=" + this.messageCollectionHandler + ")"
    }
}
