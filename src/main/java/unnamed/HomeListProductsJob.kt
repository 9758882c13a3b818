/*
 * Loads one home tab's products on the IO dispatcher and shows at most the first ten in that tab's
 * section. A successful response is first stored in keyValueCache under tabId, and the
 * unavailable-connection branch later reads that key back as a string and parses it with Gson to
 * fill the section offline. Any other failure, or an outage with nothing cached, goes to
 * handleError keyed by tabId. The live path and the cached path build the section with different
 * lambdas and arguments.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.paging.BaseProductPagingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeListProductsJob(
    val viewModel: HomeComposeViewModel,
    val tabId: String,
    val tabConfig: TabConfig,
    val tabIndex: Int
) {
    suspend fun run() {
        // Only the repository call runs on Dispatchers.IO; the branches below resume in the
        // caller's context.
        when (val result = withContext(Dispatchers.IO) {
            viewModel.homeRepository.getProductsRemote(tabId)
        }) {
            is Result.Success -> {
                // The cache is written before truncation, so it keeps the full item list and not
                // just the ten shown.
                viewModel.keyValueCache.putObjectToConfig(
                    tabId,
                    result.value
                )
                // subList returns a view of the first ten, so 25 items give indices 0 to 9; lists
                // of ten or fewer are used whole.
                val items = if (result.value.items.size > 10) {
                    result.value.items.subList(0, 10)
                } else {
                    result.value.items
                }
                HomeComposeViewModel.updateSectionPage(
                    viewModel,
                    tabConfig.enName,
                    tabIndex,
                    ItemListLambda(items, 1)
                )
            }

            is Result.Failure -> when (result.error) {
                NetworkError.Connection.Unavailable -> {
                    // Without a connection, fall back to the cached page for this tab.
                    val cachedData =
                        viewModel.keyValueCache.getString(tabId)
                    if (cachedData != null) {
                        // The cached string is parsed back into the same response type that the
                        // network call returns.
                        val cachedResponse =
                            GsonSerializer().fromJson(
                                BaseProductPagingResponse::class.java,
                                cachedData
                            ) as BaseProductPagingResponse
                        val cachedItems =
                            if (cachedResponse.items.size > 10) {
                                cachedResponse.items.subList(0, 10)
                            } else {
                                cachedResponse.items
                            }
                        // The same ten-item limit applies to cached items as to live ones.
                        HomeComposeViewModel.updateSectionPage(
                            viewModel,
                            tabConfig.enName,
                            tabIndex,
                            SectionOrCropLambda(cachedItems, 0)
                        )
                    } else {
                        // With nothing cached, the offline case is reported like any other
                        // failure.
                        viewModel.handleError(
                            result.error,
                            key = tabId
                        )
                    }
                }

                else -> {
                    // Failures other than an unavailable connection never consult the cache.
                    viewModel.handleError(
                        result.error,
                        key = tabId
                    )
                }
            }
        }
    }
}
