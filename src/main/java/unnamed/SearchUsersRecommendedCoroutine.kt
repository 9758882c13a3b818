package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the recommended users into [SearchUsersViewModel.recentSearches] and clears the loading flag.
 */
internal suspend fun searchUsersRecommendedCoroutine(
    viewModel: SearchUsersViewModel,
) {
    val recentSearches = viewModel.recentSearches
    val repository: SearchRepository = viewModel.searchRepository
    // The fetch runs on the IO dispatcher; the results are published on the caller's context.
    val result = withContext(Dispatchers.IO) { repository.fetchRecommendedUsers() }
    // A failure publishes an empty list.
    when (result) {
        is Result.Success -> recentSearches.value = result.data
        is Result.Failure -> recentSearches.value = emptyList()
    }
    // Cleared after both success and failure.
    viewModel.isLoading.value = false
}
