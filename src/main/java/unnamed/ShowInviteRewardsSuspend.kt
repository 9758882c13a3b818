/*
 * Reads a boolean from private config preferences; returns false when no context is cached, when
 * the preferences are null, or when the key is unset.
 */
package unnamed

import android.content.Context

class ShowInviteRewardsSuspend (
    val configCache: ConfigCache,
) {
    suspend operator fun invoke(): Boolean {
        val context = configCache.context ?: return false
        val prefs = context.getSharedPreferences(
            "SHARED_PREF_KEY_CONFIG",
            Context.MODE_PRIVATE
        ) ?: return false
        return prefs.getBoolean("KEY_CONFIG_SHOW_INVITE_REWARDS", false)
    }
}
