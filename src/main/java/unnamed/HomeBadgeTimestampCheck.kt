/*
 * Decides whether the home badge flag is raised by comparing a badge timestamp stored in
 * SharedPreferences with the current time, then writes the result into the view model's loginFlag.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class HomeBadgeTimestampCheck
    (
    private val viewModel: MainViewModel
)
{
    suspend operator fun invoke() {
        // 取得 SharedPreferences 物件
        val sharedPreferences =
            viewModel.mainRepository.accountCache.context?.getSharedPreferences(
                "SHARED_PREF_KEY_APP",
                Context.MODE_PRIVATE
            )


        val timeTimeMillis = System.currentTimeMillis()
        // A missing key or a missing context falls back to the current time, which normally passes
        // the check below because the comparison time is read afterwards.
        val showHomeBadgeTimeMills = sharedPreferences?.getLong("KEY_APP_EXPLORE_BADGE_TIMESTAMP", timeTimeMillis) ?: timeTimeMillis
        val timeCurrentMills = System.currentTimeMillis()

        val loginFlag = viewModel.loginFlag

        // For example, a stored 1000 against a current 2000 sets true, but only if the flag is
        // still null; a stored 5000 clears the flag.
        if (showHomeBadgeTimeMills <= timeCurrentMills) {
            loginFlag.compareAndSet(null, true)
        } else {
            loginFlag.value = null
        }

    }

}
