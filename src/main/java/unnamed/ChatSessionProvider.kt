package unnamed

/**
 * Creates a new [ChatSessions.ChatSession] for the given source.
 */
class ChatSessionProvider(private val source: SessionSource) : () -> ChatSessions.ChatSession {
    /**
     * Each call builds a new session; nothing is cached between calls.
     */
    override fun invoke() = ChatSessions.ChatSession(source)
}
