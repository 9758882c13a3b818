/*
 * Base for socket commands: subclasses supply the JSON body, and toJson adds req_id to it, logs it
 * and serializes it. The caller's request id is used if it is given; otherwise, only ack-requiring
 * and EROR types get a number from requestIdCounter, and the rest get an empty string.
 */
package unnamed

internal abstract class SocketCommand(
    val commandType: MessageType2,
    requestId: String?,
) : Command {
    open fun isCancelOnSocketDisconnection(): Boolean = false

    open fun getCallback(): ThrowingSupplier<*>? = null
    /**
     * Only LOGI is sent without a session key.
     */
    val isSessionKeyRequired: Boolean = when (commandType) {
        MessageType2.LOGI -> false
        else -> true
    }

    // Only commands that expect an acknowledgement (or errors) get a generated id.
    val requestId: String = requestId ?: if (commandType.isAckRequired() || commandType == MessageType2.EROR) {
        requestIdCounter.incrementAndGet().toString()
    } else {
        ""
    }

    fun toJson(): String {
        val json = getBody()
        json.putProperty("req_id", requestId)
        AppLogger.logDebug("toJson: $json")
        return PayloadSerializer.serialize(json)
    }

    abstract fun getBody(): JsonPayload

    /**
     * Calls getBody twice and toJson once, so building this string also writes a debug log.
     */
    override fun toString(): String {
        return "SendSBCommand(commandType=$commandType" +
            ", body=${getBody()}" +
            ", cancelOnSocketDisconnection=${isCancelOnSocketDisconnection()}" +
            ", isSessionKeyRequired=$isSessionKeyRequired" +
            ", requestId='$requestId'" +
            ", payload='${toJson()}')"
    }
}
