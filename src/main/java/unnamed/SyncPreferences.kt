/*
 * Wraps one private SharedPreferences file that initialize opens once; the preferences getter
 * returns null until then. Both are synchronized, so threads agree on whether the file is open.
 * The object also creates a single-thread network executor and can remove the stored channel sync
 * state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.common.util.concurrent.NamedThreadFactory

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SyncPreferences : KeyValueStore {
    private lateinit var pref: SharedPreferences

    @Synchronized
    fun initialize(context: Context): Boolean {
        when {
            // Repeated calls keep the first file and still return true. The application context is
            // used instead of the caller's context.
            this::pref.isInitialized -> return true
            else -> pref = context.applicationContext.getSharedPreferences(
                "com.sendbird.sdk.messaging.local_cache_preference", Context.MODE_PRIVATE
            )
        }
        return true
    }

    @JvmStatic
    fun createNetworkExecutor(): ExecutorService {
        // Each call creates a new single-thread executor whose thread carries a fixed name.
        return Executors.newSingleThreadExecutor(
            NamedThreadFactory(
                "Firebase-Messaging-Network-Io"
            )
        )
    }


    override val preferences: SharedPreferences?
        @Synchronized
        get() = if (this::pref.isInitialized) pref else null

    /**
     * Removes sync and changelog tokens, the changelog timestamp, completion markers and synced
     * channel URL lists for the last-message, chronological and alphabetical orders.
     */
    fun clearSyncTokens() {
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE_V2")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL_V2")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL_V2")

        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL")

        remove("KEY_CHANNEL_SYNC_COMPLETE")
        remove("KEY_FASTEST_COMPLETED_ORDER")

        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")

        remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
    }
}
