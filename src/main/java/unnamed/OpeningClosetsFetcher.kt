/*
 * Loads opening closets through the view model's source and publishes either the response or the
 * error. The loading flag stays raised while the call runs.
 */
package unnamed

class OpeningClosetsFetcher(private val viewModel: FeedViewModel) {
    suspend fun fetch() {
        viewModel.loading.value = true
        val result = viewModel.closetSource.getOpeningClosets()
        when (result) {
            is Result.Success -> viewModel.closetResponse.value = result.value
            is Result.Failure -> viewModel.onError(result.errorType, result.message)
        }
        // Reached after either branch, so loading ends on success and on failure alike.
        viewModel.loading.value = false
    }
}
