/*
 * Applies a pushed badge count only when its timestamp is newer than the last one recorded. run()
 * loads the recorded timestamp on the IO dispatcher. If the new one is later, it updates the view
 * model's userState and, when given, unreadCount, then stores the timestamp. Equal or older
 * timestamps change nothing.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompareAndSaveFcmTimestampCoroutine(
    private val viewModel: MainViewModel,
    private val timestamp: Long,
    private val badgeCount: Int?,
    private val unreadCount: Int?,
) {
    suspend fun run() {
        val contextHolder = viewModel.mainRepository.accountCache
        val latestTimeStamp =
            withContext(Dispatchers.IO) {
                FcmBadgeTimestampLoader(contextHolder)()
            }
        if (timestamp > latestTimeStamp) {
            viewModel.userState.value = badgeCount
            unreadCount?.apply {
                viewModel.unreadCount.value = this
            }

            // With no context in the holder, the view model is still updated but the timestamp is
            // not saved.
            contextHolder.context?.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)?.apply {
                edit {
                    putLong("KEY_APP_FCM_BADGE_TIMESTAMP", timestamp)
                }
                AppLogger.log("App - put badge timestamp: $timestamp")
            }
        }
    }
}
