/*
 * Four flags choosing which extra parts a message payload includes.
 */
package unnamed

data class MessagePayloadFilter(
    val includeMetaArray: Boolean,
    val includeReactions: Boolean,
    val includeParentMessageInfo: Boolean,
    val includeThreadInfo: Boolean,
)
