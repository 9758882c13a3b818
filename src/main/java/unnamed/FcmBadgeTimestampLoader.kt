/*
 * Reads the stored FCM badge timestamp from private shared preferences, returning 0 when the
 * context or the key is missing.
 */
package unnamed

import android.content.Context.MODE_PRIVATE

class FcmBadgeTimestampLoader(
    private val accountCache: AccountCache,
) {
    suspend operator fun invoke(): Long {
        return accountCache.context?.getSharedPreferences("SHARED_PREF_KEY_APP", MODE_PRIVATE)?.let {
            it.getLong("KEY_APP_FCM_BADGE_TIMESTAMP", 0)
        } ?: 0
    }
}
