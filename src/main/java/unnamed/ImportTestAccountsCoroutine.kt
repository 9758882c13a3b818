/*
 * Loads the accounts JSON on the IO dispatcher, then passes it to
 * `accountRepository.importAccounts`. The outcome is written to `viewModel.errorMessage` as a
 * user-facing text, in every case including success.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads `test_accounts.json` from the app assets, imports the accounts it lists
 * and reports the outcome as a message.
 */
internal class ImportTestAccountsCoroutine(
    private val viewModel: TestAccountListViewModel,
) {
    suspend fun run() {
        val json = withContext(Dispatchers.IO) {
            ReadAssetJsonCoroutine(viewModel).run()
        }
        // Null means there was no context or the asset file was not found.
        if (json == null) {
            viewModel.errorMessage.value =
                "找不到 app/src/debug/assets/test_accounts.json，請參考 app/test_accounts.example.json 建立後重新 build"
            return
        }
        try {
            val result = viewModel.accountRepository.importAccounts(json)
            // On success the message includes `it.size`, the number of accounts added. On failure
            // it includes the failure's message.
            viewModel.errorMessage.value = result.fold(
                onSuccess = { "匯入完成：新增 ${it.size} 筆" },
                onFailure = { "匯入失敗：${it.message}" },
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // import failure.
            throw e
        } catch (e: Exception) {
            AppLogger.error("Import test accounts failed", e)
            viewModel.errorMessage.value = "匯入失敗：${e.message}"
        }
    }
}
