/*
 * Loads recommended sellers on the IO dispatcher and publishes them. A failed load publishes an
 * empty list instead, and the loading flag is cleared in both cases.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.SearchTrend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchUsersViewModel.getRecommendedUsers() {
    val recommendedUsersResult: Result<SearchTrend> =
        withContext(Dispatchers.IO, SearchTrendFetcher(searchRepository, null))

    when (recommendedUsersResult) {
        is Result.Success -> {
            sellers.update(recommendedUsersResult.data.recommend.seller)
        }

        is Result.Failure -> {
            // Clears any previously shown sellers rather than keeping them.
            sellers.update(emptyList())
        }
    }
    isLoading.set(false)
}
