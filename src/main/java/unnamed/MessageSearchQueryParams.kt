/*
 * Holds one message search's settings as an immutable value; the data class gives equality and
 * copy over all eleven fields.
 */
package unnamed

data class MessageSearchQueryParams(
    val keyword: String,
    val reverse: Boolean,
    val exactMatch: Boolean,
    val limit: Int,
    val messageTimestampFrom: Long,
    val messageTimestampTo: Long,
    val channelUrl: String?,
    val channelCustomType: String?,
    val order: afc.b,
    val advancedQuery: Boolean,
    val targetFields: List<String>?,
)
