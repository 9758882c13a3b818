package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.database.RalveRexDatabase

/**
 * The signed-in account's session: the account and config caches, the app preferences and the
 * database. loginEpoch moves by two on each sign-in, so it is even whenever no sign-in is under
 * way; requests tagged with an older epoch are refused before they are sent.
 */
class AuthSessionManager(
    val configCache: ConfigCache,
    val accountCache: AccountCache,
    val accessTokenStore: AccessTokenStore,
    val database: RalveRexDatabase,
) {
    @JvmField
    @Volatile
    var loginEpoch: Long = 0L

    var currentAccount: Account? = null

    /** The signed-in account's store, under the name the rating screen reads. */
    val session: AccountCache get() = accountCache

    /** The signed-in account as the account store holds it, or null when nobody is signed in. */
    suspend fun getCurrentAccount(): Account? = accountCache.getAccountAll()

    /** When the app may next ask for a review, as the review prompt stores it; 0 when it never has. */
    fun getLastReviewTimestamp(): Long =
        accountCache.context?.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)?.getLong("KEY_APP_REQUEST_REVIEW_TIMESTAMP", 0L) ?: 0L
}

/**
 * The names under which the screens and view models take the session.
 */
typealias AuthRepository = AuthSessionManager
typealias AppRepository = AuthSessionManager
typealias SessionStateManager = AuthSessionManager
