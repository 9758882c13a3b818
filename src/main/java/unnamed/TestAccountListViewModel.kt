/*
 * Backs a test-account list screen. It exposes the stored accounts, the index selected at
 * creation, and error, saved-message and loading flows for the UI. save writes one account through
 * the repository and turns the outcome into an optional message, and importAccounts hands this
 * view model to a separate coroutine helper.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn

class TestAccountListViewModel(
    private val appState: AppStateManager,
    val accountRepository: TestAccountRepository,
    private val accountUseCase: TestAccountUseCase,
    val sessionState: SessionStateManager
) : BaseViewModel() {

    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageState: StateFlow<String?> = errorMessage.asStateFlow()

    val savedMessage = MutableStateFlow<String?>(null)
    val savedMessageState: StateFlow<String?> = savedMessage.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = _isLoading.asStateFlow()

    /** 建立時選中的測試帳號 index；為 -1 時則 null */
    val selectedIndex: Int? = appState.testAccountStore.selectedIndex().takeIf { it != -1 }

    /** 本地帳號清單；讀取失敗時記錄錯誤並改發空清單 */
    val accounts: StateFlow<List<TestAccount>> = accountRepository.accountsFlow
        .catch { t ->
            AppLogger.error("Read test accounts failed", t)
            errorMessage.value = "測試帳號資料讀取失敗：${t.message}"
            emit(emptyList())
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** 儲存或更新；成功回 null，失敗回錯誤訊息 */
    suspend fun save(oldLabel: String?, input: TestAccountInput): String? = try {
        // A new account is matched against existing entries by region and phone. An edit is
        // matched by the entry whose id equals oldLabel.
        val result = if (oldLabel == null) {
            accountRepository.saveAccount(input, null) { it.matches(input.region, input.phone) }
        } else {
            accountRepository.saveAccount(input, oldLabel) { it.id == oldLabel }
        }
        when (result) {
            is AuthResult.Success -> null
            is AuthResult.Invalid -> result.error.message
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being logged and returned
        // as a save failure message.
        throw e
    } catch (e: Exception) {
        AppLogger.error("Save test account failed", e)
        "儲存失敗：${e.message}"
    }

    /** Imports the accounts that the app's test_accounts.json asset lists. */
    suspend fun importAccounts() = ImportTestAccountsCoroutine(this).run()
}
