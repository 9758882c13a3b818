package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * Clears `has_last_message` and sets `last_message_ts` to `created_at / 1000` for channels whose
 * last message is not newer than the timestamp given for their custom type or under the `global` key.
 *
 * @param lastMessageTimestamps the custom types and their timestamps to check.
 */
class UpdateLastMessageFlagsAction (
    private val host: ChannelDaoImpl,
    private val lastMessageTimestamps: LinkedHashMap<String, Long?>) : ()->Unit {
    //construct the query
    override fun invoke() {
        if (lastMessageTimestamps.values.all { it == null }) return
        // A global timestamp applies to every channel, whatever its custom type.
        val hasGlobalTimestamp = lastMessageTimestamps.containsKey(global)
        //compile the list of custom types
        val customTypes = lastMessageTimestamps.keys.toMutableList().apply { remove(global) }
        // first store required parameters to apply
        val args = mutableListOf<String>()
        // Each ? is bound by position, so args must be added in exactly the order the placeholders
        // are written, once for each CASE.
        val sql = buildString {
            append("UPDATE sendbird_channel_table SET has_last_message = CASE ")
            customTypes.forEach {
                lastMessageTimestamps[it]?.let { time ->
                    append("WHEN custom_type = ? AND last_message_ts <= ? THEN 0 ")
                    args.apply {
                        add(it)
                        add(time.toString())
                    }
                }
            }
            // CASE takes the first matching WHEN, so per-type rules win over the global one. With
            // {a: 100, global: 50}, type a is cleared at ts <= 100 and all others at ts <= 50.
            lastMessageTimestamps[global]?.let { time ->
                append("WHEN last_message_ts <= ? THEN 0 ")
                args.apply { add(time.toString()) }
            }
            append("ELSE has_last_message END, last_message_ts = CASE ")
            customTypes.forEach {
                lastMessageTimestamps[it]?.let { time ->
                    append("WHEN custom_type = ? AND last_message_ts <= ? THEN created_at / 1000 ")
                    args.apply {
                        add(it)
                        add(time.toString())
                    }
                }
            }
            lastMessageTimestamps[global]?.let { time ->
                append("WHEN last_message_ts <= ? THEN created_at / 1000 ")
                args.apply { add(time.toString()) }
            }
            append("ELSE last_message_ts END WHERE has_last_message = 1 ")
            // Without a global entry, only channels of the listed custom types are touched.
            if(!hasGlobalTimestamp && customTypes.isNotEmpty()) {
                append("AND custom_type IN ${buildPlaceholders(customTypes.size)}")
                args.addAll(customTypes)
            }
            append(";")
        }
        (host.database as SQLiteDatabase).execSQL(sql, args.toTypedArray())
    }
}
private const val global = "global"
