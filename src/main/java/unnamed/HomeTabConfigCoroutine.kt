/*
 * Loads the home tab config on the IO dispatcher. On success it caches the result under
 * "getHomepageTabConfig" and publishes it. A non-network failure reports the error and clears the
 * tab selection. A network failure sets an offline message, then publishes the cached config
 * parsed with Gson. It reports the error and publishes null only when nothing is cached.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralverex.popchillapp.data.models.home.TabConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeTabConfigCoroutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun load() {
        val cacheDataSource = viewModel.analytics
        val inputValue = viewModel.tabConfigs

        when (val result = withContext(Dispatchers.IO, HomepageTabConfigCoroutine(viewModel.navigator, null))) {
            is ApiOutcome.Success -> {
                cacheDataSource.putObjectToConfig("getHomepageTabConfig", result.value)
                inputValue.set(result.value)
            }
            is ApiOutcome.Failure -> {
                val cause = result.message
                val kind = result.errorType
                if (kind != ErrorKind.NetworkError) {
                    ResultHandler.onResultDefault(viewModel, kind, cause)
                    viewModel.tabSelection.set(emptyList())
                } else {
                    // The message is set before the cache is checked, so it shows even when cached
                    // tabs are found.
                    viewModel.errorMessage.set("\u9023\u7dda\u5931\u6557\uff0c\u8acb\u6aa2\u67e5\u7db2\u8def\u6216\u7a0d\u5019\u518d\u8a66")
                    // Fall back to the cached tab config when offline
                    val cachedData = cacheDataSource.getString("getHomepageTabConfig")
                    if (cachedData == null) {
                        ResultHandler.onResultDefault(viewModel, kind, cause)
                        inputValue.set(null)
                    } else {
                        // The anonymous TypeToken subclass keeps the generic List<TabConfig> type
                        // for Gson at runtime.
                        inputValue.set(Gson().fromJson<List<TabConfig>>(cachedData, object : TypeToken<List<TabConfig>>() {}.type))
                    }
                }
            }
        }
    }
}
