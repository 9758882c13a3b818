package unnamed

import android.content.SharedPreferences

/**
 * App ID 변경 시 SharedPreferences를 클리어하는 유틸리티.
 * App ID가 변경되면 모든 값을 초기화.
 */
object AppIdPreferences {

    fun SharedPreferences.clearIfAppIdChanged(appId: String) {
        val lastAppId = this.getString("PREFERENCE_KEY_APP_ID", null)
        // No stored ID (null) also counts as a change, so the first run clears everything.
        if (lastAppId != appId) {
            AppLogger.logDebug("clear preferences because app id changed to $appId")
            // Clear runs before the put, so the new ID survives the wipe.
            this.edit()
                .clear()
                .putString("PREFERENCE_KEY_APP_ID", appId)
                .apply()
        }
    }
}
