package unnamed

import kotlinx.coroutines.withContext

/**
 * Loads the recommended users into [SearchUsersViewModel.recentSearches] and clears the loading flag.
 */
internal suspend fun searchUsersRecommendedCoroutine(
    viewModel: SearchUsersViewModel,
) {
    val recentSearches = viewModel.recentSearches
    val repository: SearchRepository = viewModel.searchRepository
    // The fetch runs on yr5.a; the results are published on the caller's context.
    val result = withContext(yr5.a) { repository.fetchRecommendedUsers() }
    // A failure publishes an empty list.
    when (result) {
        is Result.Success -> recentSearches.k(result.data)
        is Result.Failure -> recentSearches.k(emptyList())
    }
    // Cleared after both success and failure.
    viewModel.isLoading.k(false)
}
