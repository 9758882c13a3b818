package unnamed

// Orders newest messages first; equal timestamps fall back to the higher message id first.
class MessageComparator : (BaseMessage, BaseMessage) -> Int {

    override fun invoke(a: BaseMessage, b: BaseMessage): Int {
        val aCreatedAt: Long = a.createdAt
        val bCreatedAt: Long = b.createdAt
        // A later createdAt sorts first: an older a returns 1, placing it after b.
        if (aCreatedAt < bCreatedAt) {
            return 1
        } else if (aCreatedAt > bCreatedAt) {
            return -1
        } else {
            val aMessageId = a.messageId
            val bMessageId = b.messageId
            if (aMessageId < bMessageId) {
                return 1
            } else if (aMessageId > bMessageId) {
                return -1
            } else {
                // The same time and id give 0, whether or not the messages are equal.
                return 0
            }
        }
    }
}
