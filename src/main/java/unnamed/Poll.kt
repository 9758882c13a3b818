/*
 * Holds one poll's state as parsed from JSON, keeps it current as server events arrive, and writes
 * it back to JSON. PollFactory builds a Poll from a full JSON object, and CODEC decodes through
 * that factory and encodes through toJson. applyJson merges a partial object into the mutable
 * fields. The two event handlers first check the poll id, then gate on timestamps before calling
 * applyJson. Equality uses only the poll and message ids, so an instance can change without
 * affecting its hash.
 */
package unnamed

import kotlin.math.max

internal class Poll(internal val context: ApiClient,
                    viewState: ViewStateHolder,
                    val pollId: Long,
                    val messageId: Long,
                    var title: String,
                    var data: PollData?,
                    var voterCount: Long,
                    var options: List<PollOption>,
                    var createdBy: String?,
                    var allowUserSuggestion: Boolean,
                    var allowMultipleVotes: Boolean,
                    var createdAt: Long,
                    var updatedAt: Long,
                    var closeAt: Long,
                    var status: ChannelStatus,
                    var votedOptionIds: List<Long>) {

    companion object {
        /**
         * Decoding gets the api client and view state from SendbirdChat.getChatMain(false) and
         * passes them to PollFactory. Encoding writes the same keys the factory reads, so a poll
         * survives a round trip.
         */
        val CODEC = object : BaseCodec<Poll>(6) {
            override fun fromJson(json: JsonObject): Poll {
                val mainComponent = SendbirdChat.getChatMain(false)
                return PollFactory.fromJson(mainComponent.apiClient, mainComponent.viewStateHolder, json)
            }

            override fun toJson(data: Poll): JsonObject {
                return data.toJson()
            }
        }
    }

    /**
     * Each field is overwritten only when its key is present, so a partial payload leaves every
     * other field as it was.
     */
    fun applyJson(json: JsonObject) {
        json.getStringOrNull("title")?.let {
            title = it
        }
        json.get("data")?.let {
            // A "data" value the parser turns into null leaves the current data in place rather
            // than clearing it.
            PollData.Parser.parse(it)?.let { data = it }
        }
        json.getLongOrNull("voter_count")?.let {
            voterCount = it
        }
        json.getJsonArrayOrNull("options")?.let {
            // The options list is replaced as a whole, not merged by id, and array entries that
            // are not objects are dropped.
            options = it.filter { it is JsonObject }.map { PollOption.Factory.fromJson(context, it.asJsonObject) }
        }
        json.getStringOrNull("created_by")?.let {
            createdBy = it
        }
        json.getBooleanOrNull("allow_user_suggestion")?.let {
            allowUserSuggestion = it
        }
        json.getBooleanOrNull("allow_multiple_votes")?.let {
            allowMultipleVotes = it
        }
        json.getLongOrNull("created_at")?.let {
            createdAt = it
        }
        json.getLongOrNull("updated_at")?.let {
            updatedAt = it
        }
        json.getLongOrNull("close_at")?.let {
            closeAt = it
        }
        json.getStringOrNull("status")?.let {
            ChannelStatus.fromValue(it)?.let {
                status = it
            }
        }
        json.getLongList("voted_option_ids")?.let {
            votedOptionIds = it
        }
    }

    /**
     * Returns false, changing nothing, when the event is for another poll or is older than this
     * poll. Otherwise it merges the event and keeps only voted ids that still match an option.
     */
    fun applyPollUpdateEvent(updateEvent: PollUpdateEvent): Boolean {
        val pollId = updateEvent.pollId
        val json = updateEvent.data
        val thisPollId = this.pollId
        if (thisPollId != pollId) {
            Logger.w("current poll id is $thisPollId but tried to apply PEDI with poll id $pollId")
            return false
        }

        // Missing values become -1, which loses against any real timestamp in the comparison
        // below.
        val newUpdatedAt = json.getLong("updated_at", -1L)
        val newUpdatedOptions = json.getJsonArrayOrNull("options")?.let { options ->
            options.filter { it is JsonObject }.map { PollOption.Factory.fromJson(context, it.asJsonObject) }
        } ?: emptyList()

        val thisMaxUpdatedAt: Long = this.updatedAt
        // The newest timestamp is taken over the poll and its options. For example, poll 100 and
        // options up to 120 give 120 here, while an event with updated_at 110 and options up to
        // 115 gives 115. Since 120 > 115, the event is ignored. Equal values pass because the test
        // is strict.
        val thisMaxUpdatedOption: Long = options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L
        val updatedAtAfterApplyPedi = newUpdatedOptions.maxByOrNull { it.updatedAt }?.updatedAt ?: -1L

        // Ignore events older than what this poll already holds
        if (max(thisMaxUpdatedAt, thisMaxUpdatedOption) > max(newUpdatedAt, updatedAtAfterApplyPedi)) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at($json).")
            return false
        }
        // If the event carries an options array, applyJson replaces the options first, so the
        // pruning below checks votes against the event's options.
        applyJson(json)
        // Keep only voted ids that still belong to an existing option
        votedOptionIds = (votedOptionIds.toSet() intersect options.map { it.optionId }.toSet()).toList()
        return true
    }

    /**
     * For each option whose voteTs is not newer than the event's "ts", copies the matching vote
     * count from updated_vote_counts and records the event time. It returns true whenever the poll
     * id matches.
     */
    fun applyVoteEvent(voteEvent: VoteEvent): Boolean {
        val pollId = voteEvent.pollId
        val json = voteEvent.data
        val thisPollId = this.pollId
        if (thisPollId != pollId) {
            Logger.w("current poll id is $thisPollId but tried to apply VOTE with poll id $pollId")
            return false
        }

        options.forEach {
            // When "ts" is missing, or the event's poll id is -1, each option is skipped, but
            // applyJson below still runs.
            val incomingTs = json.getLong("ts", -1L)
            if (pollId == -1L || incomingTs == -1L) {
                Logger.w("malformed data from server:$json")
                return@forEach
            }
            @Suppress("IfThenToElvis")
            if (it.voteTs <= incomingTs) {

                val updatedVoteCounts = (json.getJsonArrayOrNull("updated_vote_counts") ?: JsonArray(0))
                    .mapNotNull { jsonElement: JsonElement ->
                        (jsonElement as? JsonObject)?.let { jsonObject: JsonObject ->
                            val optionId: Long = jsonObject.getLong("option_id", -1L)
                            // An entry without option_id is still kept with id -1, so it only
                            // matches an option whose id is -1.
                            if (optionId == -1L) {
                                Logger.d("optionId is invalid. jsonObject=$jsonObject")
                            }
                            val voteCount: Long = jsonObject.getLong("vote_count", -1L)
                            if (voteCount == -1L) {
                                Logger.d("voteCount is invalid. jsonObject=$jsonObject")
                            }
                            VoteCount(optionId, voteCount)
                        } ?: let {
                            Logger.d("jsonObject is null")
                            null
                        }
                    }.firstOrNull { v -> it.optionId == v.optionId }

                updatedVoteCounts?.let { v ->
                    it.voteCount = v.voteCount
                    it.voteTs = incomingTs
                }
            }
        }

        // Other keys in the vote payload, such as voted_option_ids, are merged after the counts
        // are set.
        applyJson(json)
        return true
    }

    /**
     * Writes the keys PollFactory reads. data becomes an object holding only its text, or null
     * when there is no data.
     */
    fun toJson(): JsonObject = JsonObject().also {
        it.putLong("id", pollId)
        it.putLong("message_id", messageId)
        it.putString("title", title)
        it.putElement("data", data?.let { pollData ->
            JsonObject().also {
                it.putString("text", pollData.text)
            }
        })
        it.putLong("voter_count", voterCount)
        it.putElement("options", JsonArray().apply {
            options.forEach { add(it.toJson()) }
        })
        it.putString("created_by", createdBy)
        it.putBoolean("allow_user_suggestion", allowUserSuggestion)
        it.putBoolean("allow_multiple_votes", allowMultipleVotes)
        it.putLong("created_at", createdAt)
        it.putLong("updated_at", updatedAt)
        it.putLong("close_at", closeAt)
        it.putString("status", status.value)
        it.putElement("voted_option_ids", JsonArray().apply {
            votedOptionIds.forEach { add(JsonPrimitive(it)) }
        })
    }

    override fun toString(): String {
        return "Poll(id=$pollId, messageId=$messageId, title='$title', data=$data, voterCount=$voterCount, options=$options, createdBy=$createdBy," +
                " allowUserSuggestion=$allowUserSuggestion, allowMultipleVotes=$allowMultipleVotes, createdAt=$createdAt, updatedAt=$updatedAt, closeAt=$closeAt," +
                " status=$status, votedPollOptionIds=$votedOptionIds)"
    }

    /**
     * Two snapshots of the same poll with different votes or titles compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Poll
        if (pollId != other.pollId) return false
        return messageId == other.messageId
    }

    override fun hashCode(): Int {
        var result = pollId.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    object PollFactory {
        /**
         * Missing keys fall back to -1 for id, voter count and timestamps, 0 for message id, false
         * for the flags, and fixed strings for title and creator.
         */
        fun fromJson(context: ApiClient, viewState: ViewStateHolder, json: JsonObject): Poll {
            return Poll(context,
                viewState,
                pollId = json.getLong("id", -1L),
                messageId = json.getLong("message_id", 0L),
                title = json.getString("title", "DEFAULT_POLL_TITLE"),
                data = PollData.Parser.parse(json.get("data")),
                voterCount = json.getLong("voter_count", -1L),
                options = json.getJsonArrayOrNull("options")?.let { options ->
                    options.filter { it is JsonObject }.map { PollOption.Factory.fromJson(context, it.asJsonObject) }
                } ?: emptyList(),
                createdBy = json.getString("created_by", "POLL_DETAILS_DEFAULT_CREATED_BY"),
                allowUserSuggestion = json.getBoolean("allow_user_suggestion", false),
                allowMultipleVotes = json.getBoolean("allow_multiple_votes", false),
                createdAt = json.getLong("created_at", -1L),
                updatedAt = json.getLong("updated_at", -1L),
                closeAt = json.getLong("close_at", -1L),
                status = ChannelStatus.fromValue(json.getStringOrNull("status")),
                votedOptionIds = json.getLongList("voted_option_ids") ?: emptyList()
            )
        }
    }
}
