/*
 * Holds a list of message templates with a more-available flag and a nullable token.
 */
package unnamed

data class MessageTemplatesResult(
	val hasMore: Boolean,
	val token: String?,
	val templates: ArrayList<MessageTemplate>
)
