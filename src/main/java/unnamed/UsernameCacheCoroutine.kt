/*
 * Saves the username into the account shared preferences and logs it. Nothing happens when the
 * cache has no context.
 */
package unnamed

class UsernameCacheCoroutine(
    val repository: AppRepository,
    val username: String
) {
    fun invokeSuspend() {
        val store = repository.accountCache
        val context = store.context
        if (context != null) {
            val sharedPrefs = context.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0)
            if (sharedPrefs != null) {
                val editor = sharedPrefs.edit()
                editor.putString("KEY_ACCOUNT_USERNAME", username)
                // apply updates the in-memory preferences at once and writes them to disk
                // asynchronously.
                editor.apply()
                AppLogger3.shared.log(StringUtils2.concat("Account - put username: ", username))
            }
        }
    }
}
