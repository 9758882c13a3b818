/*
 * Acts as a one-argument function whose branch is chosen by kind. Kind 0 fills the captured
 * ContentValues with the columns of a GroupChannel. Kind 1 passes the value of a captured
 * ResultState.Success to a ResultConsumer. Any other kind passes a captured ConfigHolder's
 * settings value to a callback. Both the argument and the target are cast to the types each branch
 * expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.content.ContentValues
import kotlin.jvm.internal.Lambda

class ContentValuesMapper(
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                val channel = param as GroupChannel
                val values = target as ContentValues
                values.put("channel_url", channel.url)
                values.put("created_at", channel.createdAt)
                values.put("has_last_message", if (channel.lastMessage != null) 1 else 0)
                // Called before isFrozen is read, so the column stores the value as it stands
                // after this call.
                channel.refreshFrozenState()
                values.put("is_frozen", if (channel.isFrozen) 1 else 0)
                values.put("is_super", if (channel.isSuper) 1 else 0)
                values.put("is_broadcast", if (channel.isBroadcast) 1 else 0)
                values.put("is_exclusive", if (channel.isExclusive) 1 else 0)
                values.put("is_public", if (channel.isPublic) 1 else 0)
                values.put("custom_type", channel.customType)
                values.put("member_count", channel.memberCount)
                values.put("member_state", channel.memberState.value)
                values.put("channel_name", channel.name)
                val lastMessage = channel.lastMessage
                // With a last message its createdAt is stored unchanged; otherwise the channel's
                // createdAt is divided by 1000, so 5000 becomes 5.
                values.put(
                    "last_message_ts",
                    if (lastMessage != null) lastMessage.createdAt else channel.createdAt / 1000L
                )
                // The range columns are zeroed only when the context's reset flag is set and the
                // channel reports its synced range as invalid.
                val resetRange = if (channel.context.resetSyncedRange.get()) channel.isSyncedRangeInvalid else false
                return if (resetRange) {
                    values.put("synced_range_oldest", 0)
                    values.put("synced_range_latest", 0)
                    values.put("synced_range_prev_done", 0)
                    Unit
                } else {
                    val syncedRange = channel.syncedRange
                    if (syncedRange != null) {
                        values.put("synced_range_oldest", syncedRange.oldestTs)
                        values.put("synced_range_latest", syncedRange.latestTs)
                        values.put("synced_range_prev_done", if (syncedRange.prevSyncDone) 1 else 0)
                        Unit
                    } else {
                        // Returning null leaves the three range columns unset; the other paths
                        // return Unit.
                        null
                    }
                }
            }

            1 -> {
                val consumer = param as ResultConsumer
                consumer.accept((target as ResultState.Success).value)
                return Unit
            }

            else -> {
                val callback = param as Function1<Any?, Any?>
                callback.invoke((target as ConfigHolder).state.settings.value)
                return Unit
            }
        }
    }
}
