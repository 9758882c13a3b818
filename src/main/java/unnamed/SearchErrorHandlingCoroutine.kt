/*
 * Handles a failed paging load. An HTTP 401 calls the unauthorized callback; any other error shows
 * the query through the repository.
 */
package unnamed

import retrofit2.HttpException

class SearchErrorHandlingCoroutine(
    private val errorState: AbstractPagingLoadState.Error?,
    private val onUnauthorized: () -> Unit,
    private val query: String?,
    private val repository: AccountRepository
) {
    suspend fun run(): Unit {
        // No error state, or no error in it, means nothing happens.
        val error = errorState?.error ?: return
        if ((error is HttpException) && error.code() == 401) {
            onUnauthorized()
        } else {
            query?.let { repository.showMessage(it) }
        }
    }
}
