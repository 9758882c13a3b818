/*
 * Saves a display name in private shared preferences and logs it; nothing happens when the account
 * cache has no context.
 */
package unnamed

import android.content.Context

private const val SHARED_PREF_KEY_ACCOUNT = "SHARED_PREF_KEY_ACCOUNT"
private const val KEY_ACCOUNT_DISPLAY_NAME = "KEY_ACCOUNT_DISPLAY_NAME"

suspend fun AppRepository.cacheUserDisplayName(displayName: String) {
    accountCache.context?.apply {
        getSharedPreferences(SHARED_PREF_KEY_ACCOUNT, Context.MODE_PRIVATE)?.apply {
            val editor = edit()
            editor.putString(KEY_ACCOUNT_DISPLAY_NAME, displayName)
            // apply() updates the in-memory preferences at once and writes them to disk
            // asynchronously.
            editor.apply()
            AppLogger.instance.log("Account - put display name: $displayName")
        }
    }
}
