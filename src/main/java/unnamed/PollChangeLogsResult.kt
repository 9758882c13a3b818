/*
 * Parses one page of poll change logs from a JSON object into updated polls, deleted poll ids, a
 * next-page token, a has-more flag and the newest update time. The init block sets every field in
 * order. A missing "has_more" field throws SendbirdMalformedDataException, and no result is built.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException

class PollChangeLogsResult @Throws(SendbirdMalformedDataException::class) constructor(
    context: AppContext,
    paramViewStateHolder: ViewStateHolder3,
    json: q1a
) {

    val updatedPolls: ArrayList<Poll>
    val deletedPollIds: List<Long>
    val token: String
    val hasMore: Boolean
    val latestUpdatedTs: Long

    init {
        // 1. Updated polls
        val updatedJson = json.getObjectListOrDefault("updated", emptyList())

        val pollsList = ArrayList<Poll>(
            x93.p(updatedJson, 10)
        )

        // Each updated entry becomes a Poll through Poll.PollFactory.fromJson, keeping the JSON
        // order.
        for (item in updatedJson) {
            pollsList.add(
                Poll.PollFactory.fromJson(
                    context,
                    paramViewStateHolder,
                    item
                )
            )
        }

        updatedPolls = pollsList

        // 2. Deleted poll IDs
        val deletedJsonList = json.getLongList("deleted")

        // A missing "deleted" list becomes an empty list, so deletedPollIds is never null.
        deletedPollIds = if (deletedJsonList != null) {
            deletedJsonList
        } else {
            emptyList<Long>()
        }

        // 3. Next page token
        token = json.getRequiredString("next")

        // 4. Has More flag
        val missingMessage = MalformedFieldMessage(json)
        // "has_more" gets no default; when it is absent, the message built from json goes into
        // SendbirdMalformedDataException.
        hasMore = json.getBooleanOrNull("has_more")
            ?: throw SendbirdMalformedDataException(missingMessage.invoke() as String)

        // 5. Latest updated timestamp
        var maxUpdatedTs: Long? = null

        // Takes the largest updatedAt among the updated polls; for timestamps 5, 9 and 7 the
        // result is 9. With no updated polls, latestUpdatedTs falls back to 0.
        if (updatedPolls.isNotEmpty()) {
            var max = updatedPolls.first().updatedAt

            for (poll in updatedPolls) {
                val ts = poll.updatedAt

                if (max < ts) {
                    max = ts
                }
            }
            maxUpdatedTs = max
        }

        latestUpdatedTs = maxUpdatedTs ?: 0L
    }

    // Not meant to be called; always throws.
    constructor() : this(
        null!!,
        null!!,
        null!!
    )

    override fun toString(): String {
        return "PollChangeLogsResult{updatedPolls=${updatedPolls}, deletedPollIds=${deletedPollIds}, token='${token}', hasMore=${hasMore}, latestUpdatedTs=${latestUpdatedTs}}"
    }
}
