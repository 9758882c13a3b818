/*
 * Starts a login: bumps loginEpoch, clears currentAccount, stores the account on the IO
 * dispatcher, and bumps loginEpoch again even if storing throws. The analytics and OneSignal user
 * IDs are set only after storing succeeds.
 */
package unnamed

import com.onesignal.OneSignal
import com.ralverex.popchillapp.data.models.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartLoginSessionCoroutine(
    private val repository: AppRepository,
    private val account: Account,
) {
    suspend operator fun invoke() {
        ++repository.loginEpoch
        repository.currentAccount = null
        try {
            withContext(Dispatchers.IO) {
                LoginSessionStoreCoroutine(repository, account).invoke()
            }
        } finally {
            ++repository.loginEpoch
        }
        val userId = account.userId.toString()
        Analytics.firebaseAnalytics.setUserId(userId)
        OneSignal.login(account.userId.toString())
    }
}
