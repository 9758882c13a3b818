/*
 * Loads a tab's group user products on the IO dispatcher. On success it caches the result and
 * updates the section page only if the list is non-empty. On a network error it falls back to the
 * cached JSON, parsed with Gson. Any other failure, or a network error with no cache, goes to
 * handleError. A cached but empty list leaves the page unchanged and reports no error.
 */
package unnamed

import com.google.gson.Gson
import com.ralverex.popchillapp.data.models.home.NewUser
import com.ralverex.popchillapp.data.models.home.TabConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeComposeViewModel.groupUsersProductsCoroutine(cacheKey: String, tab: TabConfig, tabIndex: Int) {
        when (val result = withContext(Dispatchers.IO) { homeRepository.getGroupUsersProducts(cacheKey) }) {
            is Result.Success -> {
                keyValueCache.putObjectToConfig(cacheKey, result.data)
                if ((result.data as Collection<*>).isNotEmpty()) {
                    updateSectionPage(tab.enName, tabIndex) { copy(items = result.data) }
                }
            }
            is Result.Failure -> {
                // Without a network connection the cached list is shown instead
                if (result.error == ErrorType.GenericErrorType.NetworkError) {
                    val cached = keyValueCache.getString(cacheKey)
                    if (cached != null) {
                        val parsed: List<NewUser> = Gson().fromJson(cached, NewUserListType().type)
                        if (parsed.isNotEmpty()) {
                            updateSectionPage(tab.enName, tabIndex) { copy(items = parsed) }
                        }
                    } else handleError(result.error, cacheKey = cacheKey)
                } else handleError(result.error, cacheKey = cacheKey)
            }
        }
    }
