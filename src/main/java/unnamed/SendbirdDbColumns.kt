/*
 * Holds column projections for queries over Sendbird tables, plus a shared SizeKt instance.
 */
package unnamed

object SendbirdDbColumns {

    val syncColumns = arrayOf(
        "rowid",
        "synced_range_oldest",
        "synced_range_latest",
        "synced_range_prev_done",
        "serialized_data"
    )

    val messageSummaryColumns = arrayOf(
        "message",
        "custom_type",
        "serialized_data"
    )

    /**
     * The aliases tell apart the serialized_data columns of the message and user tables when they
     * are joined.
     */
    val joinedColumns = arrayOf(
        "sendbird_message_table.serialized_data AS serialized_data",
        "sendbird_user_table.serialized_data AS user_serialized_data"
    )

    val converter = SizeKt()
}
