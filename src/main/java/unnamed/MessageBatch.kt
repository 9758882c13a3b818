/*
 * Carries a list of messages plus two nullable flags, and its string form reports only the list
 * size.
 */
package unnamed

/**
 * Class that represents a MessageBatch.
 */
internal data class MessageBatch(
    val messages: List<BaseMessage>,
    val hasNext: Boolean? = null,
    val isContinuous: Boolean? = null,
) {
    override fun toString(): String = "messages: ${messages.size}, hasNext: $hasNext, isContinuous: $isContinuous"
}
