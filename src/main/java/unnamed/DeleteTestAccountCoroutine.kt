/*
 * Deletes a test account through the repository, rethrowing cancellation and turning any other
 * failure into a log entry plus an on-screen error message.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun TestAccountListViewModel.deleteTestAccount(userId: String) {
        try {
            testAccountRepository.delete(userId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log("Delete test account failed", e)
            errorMessage.value = "刪除失敗：${e.message}"
        }
    }
