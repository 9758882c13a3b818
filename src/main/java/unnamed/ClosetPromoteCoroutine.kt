/*
 * Runs HomepageClosetPromoteCoroutine on yr5.a for one tab page. On success it caches the data
 * under cacheKey and updates that section page. On a network error it rebuilds the page from the
 * cached JSON, and any other failure goes to handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.ClosetPromote
import com.ralverex.popchillapp.data.models.home.TabConfig
import kotlinx.coroutines.withContext

suspend fun HomeComposeViewModel.closetPromoteCoroutine(
    cacheKey: String,
    tabConfig: TabConfig,
    pageIndex: Int
) {
    val either = withContext(yr5.a, HomepageClosetPromoteCoroutine(homeRepository, cacheKey))
    if (either is ApiResult.Success) {
        // The copy is stored before the update so that a later network failure can rebuild the
        // page from it.
        keyValueCache.putObjectToConfig(cacheKey, either.data)
        updateSectionPage(tabConfig.enName, pageIndex, ClickActionDispatcher(either, 2))
    } else if (either is ApiResult.Failure) {
        when (either.error) {
            GenericErrorType.Remote.NetworkError -> {
                // Fall back to the cached copy when the network is unavailable
                val objectConfigString = keyValueCache.getString(cacheKey)
                if (objectConfigString != null) {
                    // If the fallback has no cached string, the network error is reported just
                    // like any other error.
                    val objectParse = JsonDecoder().decode(ClosetPromote::class.java, objectConfigString) as ClosetPromote
                    updateSectionPage(tabConfig.enName, pageIndex, SectionContentUpdater(objectParse, 1))
                } else {
                    handleError(either.error, logTag = cacheKey)
                }
            }
            else -> {
                handleError(either.error, logTag = cacheKey)
            }
        }
    } else {
        throw NoWhenBranchMatchedException()
    }
}
