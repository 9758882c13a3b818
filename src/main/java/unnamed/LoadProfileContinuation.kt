/*
 * Coroutine body that loads the profile screen's data. It reads the stored account only if the
 * local store reports a login, then syncs config through the tracker. Both values are written into
 * profileState in a single update.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LoadProfileContinuation(
    val viewModel: ProfileComposeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository: AccountRepository2 = viewModel.repository

        // account stays null when no one is logged in, so the state's account is then cleared.
        var account: Account? = null
        if (repository.localStore.isLoggedIn()) {
            account = repository.localStore.getAccountAll()
        }
        // If syncConfig throws, finish never runs and the state keeps its old account and config.
        val config: Config = viewModel.tracker.syncConfig()
        this.finish(account, config)
    }

    private fun finish(
        accountResult: Account?,
        config: Config,
    ) {
        val stateFlow: MutableStateFlow<ProfileUiState> = viewModel.profileState
        // This retries until compareAndSet succeeds, so a concurrent change to other fields is
        // kept and account and config land together.
        while (true) {
            val value: ProfileUiState = stateFlow.value
            val newState: ProfileUiState = value.copy(account = accountResult, config = config)
            if (stateFlow.compareAndSet(value, newState)) {
                break
            }
        }
    }
}
