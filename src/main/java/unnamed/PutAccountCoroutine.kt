/*
 * Commits an account's user id, tokens, session id and any expiry times to private shared
 * preferences, publishes the access token to RalveRexApp.tokenLiveData, and logs the outcome. The
 * result is true only when the commit succeeded. A null context or preferences object returns
 * false and writes nothing.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.RalveRexApp

import com.ralverex.popchillapp.data.models.Account

fun putAccountCoroutine(accountCache: AccountCache, account: Account): Boolean {
    var committed = false
    val context: Context? = accountCache.context
    if (context != null) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        val sharedPreferences = context.getSharedPreferences(
            "SHARED_PREF_KEY_ACCOUNT",
            0
        )
        if (sharedPreferences != null) {
            val editor = sharedPreferences.edit()
            editor.putInt("KEY_ACCOUNT_USER_ID", account.userId)
            editor.putString("KEY_ACCOUNT_ACCESS_TOKEN", account.accessToken)
            editor.putString("KEY_ACCOUNT_REFRESH_TOKEN", account.refreshToken)
            editor.putInt("KEY_ACCOUNT_SESSION_ID", account.sessionId)
            val accessTokenExpires = account.accessTokenExpires
            // A null expiry is skipped rather than removed, so any value stored earlier under that
            // key stays in place.
            if (accessTokenExpires != null) {
                editor.putInt("KEY_ACCOUNT_ACCESS_TOKEN_EXPIRES", accessTokenExpires.toInt())
            }
            val refreshTokenExpires = account.refreshTokenExpires
            if (refreshTokenExpires != null) {
                editor.putInt("KEY_ACCOUNT_REFRESH_TOKEN_EXPIRES", refreshTokenExpires.toInt())
            }
            committed = editor.commit()
            // The token is posted before the commit result is checked, so observers get it even
            // when persisting failed.
            RalveRexApp.tokenLiveData.postValue(account.accessToken)
            if (!committed) {
                AppLogger3.warn("Account - commit failed")
            }
            // This logging runs whether or not the commit succeeded. Token and session id values
            // never reach the log.
            AppLogger3.debug("Account - put user id: " + account.userId)
            AppLogger3.debug("Account - put access token: <redacted>")
            AppLogger3.debug("Account - put refresh token: <redacted>")
            AppLogger3.debug("Account - put session id: <redacted>")
            AppLogger3.debug("Account - put access token expires: " + account.accessTokenExpires)
            AppLogger3.debug("Account - put refresh token expires: " + account.refreshTokenExpires)
        }
    }
    return committed
}
