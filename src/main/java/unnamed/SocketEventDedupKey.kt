package unnamed

// A helper data class to uniquely identify an event
internal data class SocketEventDedupData(
    val uniqueId: String,
    val commandType: MessageType2
)
