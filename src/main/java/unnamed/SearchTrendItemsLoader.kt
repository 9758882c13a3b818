/*
 * Marks loading, fetches trends on IO, marks every hot item as not recently searched, stores them
 * through the DAO only when the list is non-empty, and publishes the promotion items (null becomes
 * empty). A failure is only logged, and loading is then cleared.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchInputComposeViewModel.loadTrendItems(menuId: Int?) {
    val repo = searchRepository
    loadingState.value = true
    val result = withContext(Dispatchers.IO) { repo.fetchTrends(menuId) }
    when (result) {
        is Result.Success -> {
            result.value.hotItems.forEach { it.recentSearched = false }
            if (result.value.hotItems.isNotEmpty()) {
                repo.searchTermDao.insertAll(result.value.hotItems)
            }
            promotionItems.value = result.value.promotionItems.orEmpty()
        }
        is Result.Failure -> WalletLogger.d("Load trend items error: ${result.message}")
    }
    loadingState.value = false
}
