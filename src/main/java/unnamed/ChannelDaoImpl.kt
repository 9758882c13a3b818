/*
 * Stores channels in one SQLite table, sendbird_channel_table, where each row holds a channel's
 * serialized bytes in serialized_data next to the columns that queries filter and sort on, and
 * rows are matched by channel_url. Writes go through sizeOf, which inserts a row and falls back to
 * an update by URL; the rowid from an insert is kept in the item's lastSeenAt. Reads go through
 * fromCursor, which deserializes the blob and rebuilds the channel's synced-range node content and
 * lastSeenAt from the row. fetchMessages builds a filtered, keyset-paginated list query, and
 * restoreIndex reads channels back, moves the latest end of their synced range and writes them
 * again.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Log
import com.sendbird.android.exception.SendbirdException
import kotlin.reflect.KClass

internal class ChannelDaoImpl(writableDb: SQLiteDatabase, readableDb: SQLiteDatabase) : BaseDao(writableDb, readableDb), DiskCacheStorage<BaseChannel, String> {
    /**
     * Looks up a single row by exact channel URL and returns null when no row matches, when the
     * query yields no cursor or when fromCursor gives null; use closes the cursor either way.
     */
    override fun get(cacheKey: String): BaseChannel? {
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::get(), channelUrl=$cacheKey")
        return readableDb.query(
            "sendbird_channel_table",
            SendbirdDbColumns.syncColumns,
            "channel_url = ?",
            arrayOf(cacheKey),
            null,
            null,
            null
        )?.let { cursor ->
            cursor.use {
                if (it.moveToFirst()) fromCursor(it) else null
            }
        }
    }

    /**
     * Returns one page of group channels for listQuery, starting after base when it is given. The
     * WHERE clause and its args list are built in step, so every "?" appended must be matched by
     * exactly one args.add in the same order. Results are capped at listQuery.limit.
     */
    override fun fetchMessages(base: RowKey?, listQuery: GroupChannelListQuery): List<GroupChannel> {
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::loadChannels(${listQuery.order}), count: ${listQuery.limit}, base: $base")
        val channels = mutableListOf<GroupChannel>()
        return readableDb.transact {
            val normalQuery = SQLiteQueryBuilder()
            normalQuery.tables = "sendbird_channel_table"
            val normalQueryContext = WhereClauseBuilder(normalQuery)
            val queryBuilder = normalQueryContext.builder

            listQuery.also { query ->
                val whereArgs = normalQueryContext.args

                // This clause always comes first, so each later filter can start with " AND "
                // without checking whether anything came before it.
                queryBuilder.appendWhere("channel_type = ?")
                whereArgs.add(FeedType.GROUP.value)

                // region filtering
                val timeColumn = query.order.sortColumn
                val timeSortOp = query.order.channelSortOrder.paginationOperator
                // Keyset pagination: timestamp orders need a TimestampKey base and name order
                // needs a ChannelNameKey. A null base adds no cursor clause and returns the first
                // page, and any other order adds none either. For example, base
                // TimestampKey(timestamp=1000, rowId=42) appends "AND (col op ? OR (col = ? AND
                // rowid > ?))" with args "1000", "1000", "42".
                when (query.order) {
                    GroupChannelListOrder.CHRONOLOGICAL,
                    GroupChannelListOrder.LATEST_LAST_MESSAGE,
                    GroupChannelListOrder.METADATA_VALUE_ALPHABETICAL,
                    -> if (base is RowKey.TimestampKey) {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("(")
                        val rowId = base.rowId
                        val timestamp = base.timestamp
                        queryBuilder.appendWhere("$timeColumn $timeSortOp ?")
                        whereArgs.add(timestamp.toString())

                        // Without a rowId, only the strict comparison is added, so rows whose sort
                        // value equals the base are left out. With a rowId, equal values are kept
                        // when their rowid is larger. That matches the rowid ASC tiebreak in the
                        // ORDER BY, so rows that share a timestamp are neither repeated nor
                        // skipped across pages.
                        if (rowId != null) {
                            queryBuilder.appendWhere(" OR ")
                            queryBuilder.appendWhere("(")
                            queryBuilder.appendWhere("$timeColumn = ?")
                            whereArgs.add(timestamp.toString())
                            queryBuilder.appendWhere(" AND ")
                            queryBuilder.appendWhere("rowid > ?")
                            whereArgs.add(rowId.toString())
                            queryBuilder.appendWhere(")")
                        }
                        queryBuilder.appendWhere(")")
                    } else if (base is RowKey.ChannelNameKey) {
                        // A base of the wrong kind can't be compared with this sort column, so the
                        // method returns an empty page instead of running the query.
                        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::wrong base value for ${query.order} = $base")
                        return@transact emptyList()
                    }

                    GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> if (base is RowKey.TimestampKey) {
                        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::wrong base value for ${query.order} = $base")
                        return@transact emptyList()
                    } else if (base is RowKey.ChannelNameKey) {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("(")
                        val rowId = base.rowId
                        val name = base.name
                        // The channel name is compared against the order's sort column with the
                        // same pagination operator, so the name ordering pages the same way the
                        // timestamp orderings do.
                        queryBuilder.appendWhere("$timeColumn $timeSortOp ?")
                        whereArgs.add(name)

                        if (rowId != null) {
                            queryBuilder.appendWhere(" OR ")
                            queryBuilder.appendWhere("(")
                            queryBuilder.appendWhere("$timeColumn = ?")
                            whereArgs.add(name)
                            queryBuilder.appendWhere(" AND ")
                            queryBuilder.appendWhere("rowid > ?")
                            whereArgs.add(rowId.toString())
                            queryBuilder.appendWhere(")")
                        }
                        queryBuilder.appendWhere(")")
                    }

                    else -> {}
                }

                val includeEmpty = query.includeEmpty
                val createdAfter = query.createdAfter
                // has_last_message and is_frozen are stored as 0 or 1, so these filters compare
                // with integer literals and need no bound args.
                if (!includeEmpty) {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("has_last_message = 1")
                }

                if (!query.includeFrozen) {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("is_frozen = 0")
                }

                // Each super-channel filter adds at most one flag test. Any value not listed here
                // adds nothing and leaves every kind of channel in the result.
                when (query.superChannelFilter) {
                    SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("is_super = 1")
                    }

                    SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("is_broadcast = 1")
                    }

                    SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("is_exclusive = 1")
                    }

                    SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("is_super = 0")
                    }

                    else -> {}
                }

                when (query.publicChannelFilter) {
                    ChannelPublicFilter.PUBLIC -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("is_public = 1")
                    }

                    ChannelPublicFilter.PRIVATE -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("is_public = 0")
                    }

                    else -> {}
                }

                val channelUrls = query.channelUrls
                if (!channelUrls.isNullOrEmpty()) {
                    queryBuilder.appendWhere(" AND ")
                    // The " AND " is appended first, and addIn then writes the IN clause for the
                    // column and its args through the same builder.
                    normalQueryContext.addIn("channel_url", channelUrls)
                }

                val customTypeStartsWith = query.customTypeStartsWith
                if (!customTypeStartsWith.isNullOrEmpty()) {
                    queryBuilder.appendWhere(" AND ")
                    // GLOB with a trailing "*" matches custom types that begin with the given
                    // text, and the match is case-sensitive. For "sup", the arg is "sup*", which
                    // matches "support" but not "Support".
                    queryBuilder.appendWhere("custom_type GLOB ?")
                    whereArgs.add("$customTypeStartsWith*")
                }

                val createdBefore = query.createdBefore
                if (createdBefore != null) {
                    // Both bounds are inclusive, so equal or reversed bounds can't match any row.
                    // In that case the method throws a SendbirdException with code 400111 instead
                    // of returning an empty list, and it does so before any clause for the bounds
                    // is appended.
                    if (createdAfter != null && createdBefore <= createdAfter) {
                        throw SendbirdException(
                            "Invalid value: created_before is less than or equal to created_after.",
                            400111,
                        )
                    }

                    queryBuilder.appendWhere(" AND ")
                    // createdBefore and createdAfter each bound created_at on their own side, so
                    // either can be set without the other.
                    queryBuilder.appendWhere("created_at <= ?")
                    whereArgs.add(createdBefore.toString())
                }

                if (createdAfter != null) {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("created_at >= ?")
                    whereArgs.add(createdAfter.toString())
                }

                val customTypes = query.customTypes
                if (!customTypes.isNullOrEmpty()) {
                    queryBuilder.appendWhere(" AND ")
                    normalQueryContext.addIn("custom_type", customTypes)
                }

                val channelNameContains = query.channelNameContains
                if (channelNameContains != null) {
                    queryBuilder.appendWhere(" AND ")
                    // The text is wrapped in "%" for a substring match. SQLite's LIKE ignores case
                    // only for ASCII letters.
                    queryBuilder.appendWhere("channel_name LIKE ?")
                    whereArgs.add("%$channelNameContains%")
                }

                when (query.memberStateFilter) {
                    ChannelMembershipFilter.JOINED -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("member_state = ?")
                        whereArgs.add(MemberState.JOINED.value)
                    }

                    // All three invited filters narrow to the same stored member state, so the
                    // friend and non-friend variants are not told apart by this query.
                    ChannelMembershipFilter.INVITED, ChannelMembershipFilter.INVITED_BY_FRIEND, ChannelMembershipFilter.INVITED_BY_NON_FRIEND -> {
                        queryBuilder.appendWhere(" AND ")
                        queryBuilder.appendWhere("member_state = ?")
                        whereArgs.add(MemberState.INVITED.value)
                    }

                    else -> {}
                }
                // endregion

                queryBuilder.query(
                    readableDb,
                    SendbirdDbColumns.syncColumns,
                    null,
                    whereArgs.toTypedArray(),
                    null,
                    null,
                    "${query.order.sortColumn} ${query.order.channelSortOrder}, rowid ${SortOrder.ASC.value}",
                    query.limit.toString()
                )?.use { cursor ->
                    Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::cursor count: ${cursor.count}")

                    // A new cursor sits before the first row. On an empty cursor isAfterLast is
                    // already true, so the loop doesn't run, and rows that don't come back as
                    // GroupChannel are skipped.
                    if (!cursor.isAfterLast) {
                        cursor.moveToFirst()
                    }
                    while (!cursor.isAfterLast) {
                        (fromCursor(cursor) as? GroupChannel)?.let { channel ->
                            channels.add(channel)
                        }
                        cursor.moveToNext()
                    }
                }
            }

            Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::loadChannels. list count: ${channels.size}")
            channels
        }
    }

    /**
     * Reads every row in the table, whatever its channel type, and keeps each one that fromCursor
     * can rebuild.
     */
    override fun listFiles(): List<BaseChannel> {
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::fetchAll()")
        val channels = mutableListOf<BaseChannel>()
        return readableDb.transact {
            val cursor = readableDb.query(
                "sendbird_channel_table",
                SendbirdDbColumns.syncColumns,
                null,
                null,
                null,
                null,
                null
            )
            // An empty or missing cursor returns at once, and the cursor is closed by hand because
            // this path skips the use block below.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return@transact emptyList<BaseChannel>()
            }

            cursor?.use {
                it.apply {
                    if (!isAfterLast) {
                        moveToFirst()
                    }
                    while (!isAfterLast) {
                        fromCursor(this)?.let { channel -> channels.add(channel) }
                        moveToNext()
                    }
                }
            }
            channels
        }
    }

    /**
     * Returns (channel_url, custom_type) pairs for channels whose custom type is in types. An
     * empty list returns nothing without touching the database.
     */
    override fun resolveNames(types: List<String>): List<Pair<String, String>> {
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::loadChannelUrls(), customTypes=$types")
        if (types.isEmpty()) return emptyList()

        val readableDb = readableDb
        return readableDb.transact {
            val urls = mutableListOf<Pair<String, String>>()
            // Only the first "global" entry is removed from the copy, but includesGlobal is
            // already set, so when "global" appears at all the query has no WHERE clause and
            // returns every row, including rows whose custom_type is null.
            val includesGlobal = types.contains("global")
            val staticTypes = ArrayList(types)
            staticTypes.remove("global")

            val queryBuilder = SQLiteQueryBuilder()
            queryBuilder.tables = "sendbird_channel_table"
            val whereArgs = mutableListOf<String>()
            // "global" selects every channel, so only the other types narrow the query
            if (!includesGlobal && staticTypes.isNotEmpty()) {
                // The placeholder count comes from staticTypes.size, and exactly that many args
                // are added next, which keeps the "?" marks and args in step.
                queryBuilder.appendWhere("custom_type IS NOT NULL AND custom_type IN ".plus(buildPlaceholders(staticTypes.size)))
                whereArgs.addAll(staticTypes)
            }

            val query = queryBuilder.query(
                readableDb,
                arrayOf("channel_url", "custom_type"),
                null,
                whereArgs.toTypedArray(),
                null,
                null,
                null,
            )

            // Columns are read by position, and the positions follow the projection order above: 0
            // is channel_url and 1 is custom_type.
            query.use { cursor ->
                while (cursor.moveToNext()) {
                    urls.add(
                        cursor.getString(0) to cursor.getString(1)
                    )
                }
            }
            urls
        }
    }

    /**
     * Rebuilds an object from the row under the cursor without moving the cursor. The row must
     * include serialized_data, and in the channel branch it must also include the synced_range
     * columns, or getColumnIndexOrThrow throws.
     */
    fun fromCursor(cursor: Cursor): BaseChannel? {
        val data = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))

        val channelClass: KClass<*> = BaseChannel::class
        return when (channelClass) {
            GroupChannel::class, ChannelRecord::class, BaseChannel::class -> {
                BaseChannel.SERIALIZER.deserialize(data)?.also { channel ->
                    val rangeOldestTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    val rangeLatestTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                    // A range is kept only when both ends are positive. For example, oldest 0 with
                    // latest 500 gives Reset, while oldest 100, latest 500 and prev_done 1 give
                    // TimestampedQuery(100, 500, prevExhausted=true).
                    if (rangeOldestTimestamp <= 0 || rangeLatestTimestamp <= 0) {
                        channel.nodeContent = NodeContent.Reset
                    } else {
                        channel.nodeContent = NodeContent.TimestampedQuery(
                            oldest = rangeOldestTimestamp,
                            latest = rangeLatestTimestamp,
                            prevExhausted = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1,
                        )
                    }
                    try {
                        // lastSeenAt holds the row's rowid, which fetchMessages pagination uses as
                        // its tiebreak. If reading it throws IllegalStateException, the error is
                        // logged and the channel is returned without it.
                        channel.lastSeenAt = cursor.getLong(cursor.getColumnIndexOrThrow("rowid"))
                    } catch (e: IllegalStateException) {
                        Logger.d("Failed to get rowId from cursor: ${Log.getStackTraceString(e)}")
                    }
                }
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage3::class,
            -> {
                // A missing column gives index -1, which takeIf turns into null, so a row without
                // a message or custom_type column still deserializes. SQL NULL values are also
                // passed on as null.
                val messageColumn = cursor.getColumnIndex("message").takeIf { it >= 0 }
                val message = messageColumn?.let { index ->
                    Logger.d("message column value: ${cursor.getString(index)}, isNull: ${cursor.isNull(index)}")
                    if (!cursor.isNull(index)) cursor.getString(index) else null
                }
                val customTypeColumn = cursor.getColumnIndex("custom_type").takeIf { it >= 0 }
                val customType = customTypeColumn?.let { index ->
                    if (!cursor.isNull(index)) cursor.getString(index) else null
                }
                BaseMessage3.SERIALIZER.deserialize(data, message, customType)
                null
            }

            User2::class, SenderInfo::class, ChatMember::class, RestrictedUser::class -> {
                User2.SERIALIZER.deserialize(data)
                null
            }

            else -> null
        }
    }

    /**
     * Writes item to the table and returns a rowid. A ChannelItem is not written and gets 0. On a
     * successful insert, the new rowid is also stored in item.lastSeenAt.
     */
    override fun sizeOf(item: BaseChannel): Long {
        val writableDb = writableDb
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::upsert() ${item.url}")

        if (item is ChannelItem) {
            return 0L
        }

        val values = ContentValues()
        val channelClass: KClass<*> = BaseChannel::class
        when (channelClass) {
            GroupChannel::class,
            ChannelRecord::class,
            BaseChannel::class,
            -> {
                // The item writes its node content into the same ContentValues through the mapper,
                // so the sync-range columns are saved in the same row as the serialized blob.
                item.withNodeContent(ContentValuesMapper(values))
                values.put("serialized_data", BaseChannel.SERIALIZER.serialize(item))
                values.put("channel_type", item.channelType.value)
            }

            UserMessage::class,
            FileMessage::class,
            MultipleFilesMessage::class,
            AdminMessage::class,
            BaseMessage3::class,
            -> {
                item as BaseMessage3
                values.put("channel_url", item.channelUrl)
                values.put("channel_type", item.channelType.value)
                values.put("message_id", item.messageId)
                values.put("message", item.message)
                values.put("request_id", item.requestId)
                values.put("created_at", item.createdAt)
                values.put("updated_at", item.updatedAt)
                values.put("sending_status", item.sendingStatus.value)
                values.put("notification_message_status", item.notificationMessageStatus.value)
                values.put("custom_type", item.customType)
                values.put("sender_user_id", item.sender?.userId ?: "")

                // to notify the type of message
                val messageType = when (item) {
                    is UserMessage -> ChannelType.USER.value
                    is BaseFileMessage -> ChannelType.FILE.value
                    is AdminMessage -> ChannelType.ADMIN.value
                    else -> ""
                }
                values.put("message_type", messageType)
                values.put("parent_message_id", item.parentMessageId)
                values.put("is_reply_to_channel", item.isReplyToChannel)
                values.put("poll_id", item.poll?.pollId ?: 0L)
                // message and custom_type are left out of the blob because they are stored in
                // their own columns, and fromCursor reads them back from those columns and passes
                // them to deserialize.
                values.put("serialized_data", item.serialize(listOf("message", "custom_type")))
                values.put("auto_resend_registered", item.autoResendRegistered)
                values.put("previous_message_id", item.previousMessageId ?: 0L)
            }

            User2::class, SenderInfo::class, ChatMember::class, RestrictedUser::class -> {
                item as User2
                values.put("user_id", item.userId)
                values.put("user_nickname", item.nickname)
                values.put("user_plain_profile_url", item.plainProfileUrl)
                values.put("user_require_auth", item.requireAuth)
                // user_updated_at is written as 0 on every save; change detection for the user
                // relies on user_hash from computeHash.
                values.put("user_updated_at", 0L)
                values.put("user_hash", item.computeHash())
                values.put("serialized_data", item.toBytes())
            }

            else -> {}
        }

        try {
            // insertOrThrow raises SQLException on a failed insert, which routes the write to the
            // update path below.
            return writableDb.insertOrThrow("sendbird_channel_table", null, values)
                .also { item.lastSeenAt = it }
        } catch (e: SQLException) {
            // the row already exists, so update it in place and keep its rowid
            writableDb.updateWithOnConflict(
                "sendbird_channel_table",
                values,
                "channel_url = ?",
                arrayOf(item.url),
                SQLiteDatabase.CONFLICT_IGNORE,
            )
            // An update does not report a rowid, so the value comes from lastSeenAt as fromCursor
            // last set it, or 0 if it was never set.
            return item.lastSeenAt ?: 0L
        }
    }

    /**
     * Saves every item inside one transaction and stores each returned rowid in lastSeenAt. An
     * empty list returns false without writing, and otherwise the result is true.
     */
    override fun upsertAll(items: ArrayList<BaseChannel>): Boolean {
        if (items.isEmpty()) return false
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::upsertAll(). channels: ${items.size}")

        return writableDb.transact {
            items.forEach {
                it.lastSeenAt = sizeOf(it)
            }
            true
        }
    }

    override fun deleteFile(cacheKey: String) {
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::hasChannel(), channelUrl=$cacheKey")
        readableDb.query(
            "sendbird_channel_table",
            null,
            "channel_url = ?",
            arrayOf(cacheKey),
            null,
            null,
            null
        ).use { cursor ->
            cursor?.count ?: 0
        }
    }

    /**
     * A null WHERE clause deletes every row of the table.
     */
    override fun clear() {
        writableDb.delete("sendbird_channel_table", null, null)
    }

    /**
     * Deletes the rows whose channel_url matches each item, inside one transaction, and returns
     * the total number of rows removed. Duplicate URLs count only once, because the second delete
     * finds no row.
     */
    override fun countFiles(items: ArrayList<BaseChannel>): Int {
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::deleteAll(), size=${items.size}")
        if (items.isEmpty()) return 0

        var deletedCount = 0
        return writableDb.transact {
            items.forEach { channel ->
                deletedCount += writableDb.delete(
                    "sendbird_channel_table",
                    "channel_url = ?",
                    arrayOf(channel.url)
                )
            }
            deletedCount
        }
    }

    /**
     * For each channel URL in cacheKeys, sets the latest end of the stored synced range to the
     * mapped value and writes the channel back. An empty map returns without opening a
     * transaction.
     */
    override fun restoreIndex(cacheKeys: LinkedHashMap<String, Long>) {
        Logger.f(LogTag.DB, ">> BaseChannelDaoImpl::resetLastMessage(), messagePurgeOffset=$cacheKeys")

        if (cacheKeys.isEmpty()) return

        writableDb.transact {
            // One "?" is produced per key and the keys are passed as args, so a map of three URLs
            // gives "channel_url IN (?,?,?)".
            val whereClause = cacheKeys.keys.joinToString(
                prefix = "channel_url IN (",
                separator = ",",
                postfix = ")"
            ) { "?" }

            val channels = mutableListOf<BaseChannel>()
            writableDb.query(
                "sendbird_channel_table",
                SendbirdDbColumns.syncColumns,
                whereClause,
                cacheKeys.keys.toTypedArray(),
                null,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    (fromCursor(cursor) as? GroupChannel)?.let { channel ->
                        channels.add(channel)
                    }
                }
            }

            for (channel in channels) {
                val target = cacheKeys[channel.url]
                // Channels whose node content is Reset have no range to move, so they are skipped
                // and their rows stay unchanged.
                val nodeContent = channel.nodeContent as? NodeContent.TimestampedQuery ?: continue

                // Only latest is replaced. For example, range (100, 900) with a mapped value of
                // 400 becomes (100, 400), and oldest and prevExhausted are kept.
                channel.nodeContent = NodeContent.TimestampedQuery(
                    oldest = nodeContent.oldest,
                    latest = target ?: nodeContent.latest,
                    prevExhausted = nodeContent.prevExhausted,
                )
                // sizeOf writes the changed node content back. The insert fails for an existing
                // URL, so the row is updated by channel_url.
                sizeOf(channel)
            }
        }
    }
}
