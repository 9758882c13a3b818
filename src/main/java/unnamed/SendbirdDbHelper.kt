/*
 * Opens and migrates a local chat cache database that holds channel, message and user tables.
 * SQLiteOpenHelper calls onConfigure first, then onCreate for a new file or onUpgrade when the
 * stored version is below CACHE_VER, and onOpen last. Creation builds all three tables at once. An
 * upgrade first hands the callbacks' database to ReleaseCallbackFunction, then runs version steps
 * in ascending order. Stored versions below 4005 rebuild tables and return early, while later
 * versions fall through every step they have not reached yet.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The helper keeps the application context, so its lifetime is not tied to the context that was
 * passed in.
 */
internal class SendbirdDbHelper constructor(
    context: Context,
    private val callbacks: DbCompletionCallback
): SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, CACHE_VER) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger2.i(SyncLogTag.DB, ">> SendbirdDataBaseHelper::onConfigure()")
        // Runs on every connection before it is used, so the database stays in rollback-journal
        // mode instead of write-ahead logging.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger2.i(SyncLogTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        Logger2.d(">> SendbirdChat database onCreate")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // The key spans channel URL, message id and request id together, so one message id can
        // appear once for each request id.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, message TEXT, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, previous_message_id INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_user_table (user_id TEXT PRIMARY KEY, user_nickname TEXT, user_plain_profile_url TEXT, user_require_auth BOOLEAN DEFAULT FALSE, user_hash INTEGER, user_updated_at INTEGER DEFAULT 0, serialized_data BLOB)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger2.i(SyncLogTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion")
        Logger2.d(">> onUpgrade, oldVersion=$oldVersion, newVersion=$newVersion")

        // Runs before any schema step, so the callbacks' database goes to ReleaseCallbackFunction
        // on every upgrade, whatever the old version.
        invokeCallback(ReleaseCallbackFunction, callbacks.database)

        if (oldVersion < 4005) {
            // Versions before 4005 rebuild the channel and message tables.
            db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")

            db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, message TEXT, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, previous_message_id INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")

            SyncPreferences.clearSyncTokens()
            SyncPreferences.clearSyncTokens()
            // IF NOT EXISTS keeps an existing user table and its rows; only a missing table is
            // created.
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_user_table (user_id TEXT PRIMARY KEY, user_nickname TEXT, user_plain_profile_url TEXT, user_require_auth BOOLEAN DEFAULT FALSE, user_hash INTEGER, user_updated_at INTEGER DEFAULT 0, serialized_data BLOB)")

            db.execSQL("UPDATE sendbird_channel_table SET synced_range_oldest = NULL, synced_range_latest = NULL, synced_range_prev_done = 0")

            // The early return skips the 4006 to 4009 steps, so a stored version of 4003 stops
            // here, while 4005 goes on to the 4006 step.
            return
        }

        // Adds the notification status column and deletes every message whose channel_type equals
        // the FEED type's value.
        if (oldVersion < 4006) {
            db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
            db.delete(
                "sendbird_message_table",
                "channel_type = '${FeedType.FEED.value}'",
                null
            )
        }

        // Creates the user table if it is missing, then sets every channel's synced range to NULL
        // and its done flag to 0.
        if (oldVersion < 4007) {
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_user_table (user_id TEXT PRIMARY KEY, user_nickname TEXT, user_plain_profile_url TEXT, user_require_auth BOOLEAN DEFAULT FALSE, user_hash INTEGER, user_updated_at INTEGER DEFAULT 0, serialized_data BLOB)")

            db.execSQL("UPDATE sendbird_channel_table SET synced_range_oldest = NULL, synced_range_latest = NULL, synced_range_prev_done = 0")
        }

        if (oldVersion < 4008) {
            // Both operands are integers, so SQLite divides without a remainder: created_at 5999
            // gives last_message_ts 5. Only channels with has_last_message 0 change.
            db.execSQL("UPDATE sendbird_channel_table SET last_message_ts = created_at / 1000 WHERE has_last_message = 0")
        }

        if (oldVersion < 4009) {
            // onCreate already declares both columns, so only databases created at an older
            // version run these ALTERs.
            db.execSQL("ALTER TABLE sendbird_message_table ADD message TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE sendbird_message_table ADD previous_message_id INTEGER DEFAULT 0")
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger2.i(SyncLogTag.DB, ">> SendbirdDataBaseHelper::onOpen()")
        Logger2.d(">> SendbirdChat database has been opened")
    }

    companion object {
        const val DATABASE_NAME = "sendbird_master.db"
        /**
         * SQLiteOpenHelper compares this with the version stored in the file; a lower stored
         * version runs onUpgrade, after which this value is stored.
         */
        const val CACHE_VER = 4009  // Change db cache version when your db schema is changed.
    }
}
