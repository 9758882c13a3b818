/*
 * Immutable value pairing a message id with its creation time.
 */
package unnamed

data class LatestMessageInfo(val messageId: Long, val createdAt: Long)
