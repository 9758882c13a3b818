package unnamed

import android.content.Context

class AccessTokenStore(
    private val context: Context
) {
    fun saveSendbirdAccessToken(accessToken: String) {
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences = context.getSharedPreferences("SHARED_PREF_KEY_APP", 0) ?: return
        val editor = sharedPreferences.edit()
        editor.putString("KEY_APP_SENDBIRD_ACCESS_TOKEN", accessToken)
        // apply() writes in the background, so the token may not be on disk when this returns.
        editor.apply()
        AppLogger.debug("App - put sendbird access token")
    }
}
