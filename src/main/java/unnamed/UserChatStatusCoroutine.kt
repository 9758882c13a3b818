/*
 * Fetches config data through the main view model's app repository and stores its needGps value as
 * a boolean in the app's private shared preferences.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit

internal class UserChatStatusCoroutine(
    private val viewModel: MainViewModel,
) {
    suspend fun invokeSuspend() {
        val repository = viewModel.mainRepository
        val result = viewModel.appRepository.fetchConfigData()
        when (result) {
            is ApiOutcome.Success -> {
                val needGps = result.value.needGps
                // Only a successful fetch writes the flag. On failure the stored value is left as
                // it was.
                val sharedPref =
                    repository.accountCache.context?.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)
                // If the account cache has no context, sharedPref is null and nothing is stored;
                // otherwise edit applies the change asynchronously.
                sharedPref?.edit {
                    putBoolean("KEY_CONFIG_USER_NEED_GPS", needGps)
                }
            }

            is ApiOutcome.Failure -> {
                AppLogger.d("Error")
            }
        }
    }
}
