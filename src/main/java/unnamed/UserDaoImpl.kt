/*
 * Stores users in a SQLite table through the primary database handle. upsertAll runs a whole batch
 * inside one SqlTransactions.run call, clear deletes every row, and the companion's
 * toContentValues turns a record into column values. replicaDatabase is only handed on to BaseDao.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class UserDaoImpl(
    database: SQLiteDatabase,
    replicaDatabase: SQLiteDatabase,
) : BaseDao(database, replicaDatabase), UserDao {

    override fun upsertAll(users: ArrayList<User>): List<User> {
        // An empty batch returns at once, without logging or opening a transaction.
        if (users.isEmpty()) {
            return emptyList()
        }
        StringSet.logd(SyncLogTag.DB, ">> UserDaoImpl::upsertAll() count: ${users.size}")

        val upserted = ArrayList<User>()
        // The action gets the input users, a fresh empty list and this DAO; whatever the
        // transaction call returns is the method's result.
        return SqlTransactions.run(database as SQLiteDatabase, UserUpsertAction(users, upserted, this))
    }

    override fun clear() {
        // The delete with a null where clause removes every row of the table.
        StringSet.logd(SyncLogTag.DB, ">> UserDaoImpl::clear()")
        (database as SQLiteDatabase).delete("sendbird_user_table", null, null)
    }

    companion object {
        // Only the branch matching the declared type User is taken.
        @JvmStatic
        fun toContentValues(user: User?, updatedAt: Long): ContentValues {
            // The updatedAt argument is read only by the User branch. The message branch stores
            // the message's own updatedAt, and the channel branch does not pass it on.
            return when (User::class) {
                GroupChannel::class,
                ChannelRecord::class,
                BaseChannel::class -> {
                    ContentValues().apply {
                        // Each branch casts user to its own type, so a null user or one of another
                        // class throws here.
                        with(user as BaseChannel) {
                            ChannelDispatch.dispatch(this, ChannelValuesWriter(this@apply, 0))
                            put("serialized_data", BaseChannel.serializer.toJsonString(this))
                            put("channel_type", channelType.value)
                        }
                    }
                }
                UserMessage::class,
                FileMessage::class,
                MultipleFilesMessage::class,
                AdminMessage::class,
                BaseMessage::class -> {
                    ContentValues().apply {
                        with(user as BaseMessage) {
                            put("channel_url", channelUrl)
                            put("channel_type", channelType.value)
                            put("message_id", messageId)
                            put("message", message)
                            put("request_id", requestId)
                            put("created_at", createdAt)
                            put("updated_at", this.updatedAt)
                            put("sending_status", sendingStatus.value)
                            put("notification_message_status", notificationMessageStatus.value)
                            put("custom_type", customType)
                            // A missing sender stores an empty user id, while a missing poll and a
                            // null previousMessageId are stored as 0.
                            put("sender_user_id", sender?.data?.userId ?: "")
                            // User messages map to USER, any BaseFileMessage to FILE, admin
                            // messages to ADMIN, and other types to an empty string.
                            put("message_type", when (this) {
                                is UserMessage -> ChannelType.USER.value
                                is BaseFileMessage -> ChannelType.FILE.value
                                is AdminMessage -> ChannelType.ADMIN.value
                                else -> ""
                            })
                            put("parent_message_id", parentMessageId)
                            put("is_reply_to_channel", isReplyToChannel)
                            put("poll_id", poll?.pollId ?: 0L)
                            put("serialized_data", serializeWith(setOf("message", "custom_type")))
                            put("auto_resend_registered", autoResendRegistered)
                            put("previous_message_id", previousMessageId ?: 0L)
                        }
                    }
                }
                User::class,
                SenderInfo::class,
                ChatMember::class,
                RestrictedUser::class -> {
                    ContentValues().apply {
                        with(user as User) {
                            put("user_id", data.userId)
                            put("user_nickname", data.nickname)
                            put("user_plain_profile_url", data.plainProfileUrl)
                            put("user_require_auth", data.requireAuth)
                            // The bare updatedAt here is the function's parameter, because a
                            // parameter takes precedence over a member of the with receiver.
                            put("user_updated_at", updatedAt)
                            put("user_hash", computeHash())
                            put("serialized_data", toBytes())
                        }
                    }
                }
                else -> ContentValues()
            }
        }
    }
}
