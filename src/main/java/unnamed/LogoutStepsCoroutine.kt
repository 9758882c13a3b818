/*
 * Logs out with the given token and clears local state: repository logout, login epoch reset,
 * token fetch, local data clearing, analytics user ID removal and a full DataStore wipe, then
 * resets sortOrder and marketingEnabled.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class LogoutStepsCoroutine(

    private val viewModel: MySettingsViewModel,
    private val token: String
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val `$viewModel` = viewModel


        // The result is only logged; the steps after it run whatever it holds.
        val result = `$viewModel`.settingsRepository.logout(token)
        AppLogger.debug("result: $result")
        `$viewModel`.settingsRepository.resetLoginEpoch()
        `$viewModel`.settingsRepository.fetchFcmToken()
        `$viewModel`.settingsRepository.clearLocalData()

        Analytics.firebaseAnalytics.setUserId(null)
        `$viewModel`.settingsStore.dataStore.edit {
            it.clear()
        }

        `$viewModel`.sortOrder.value = ButtonState.DISABLED
        `$viewModel`.marketingEnabled.value =  true
    }
}
