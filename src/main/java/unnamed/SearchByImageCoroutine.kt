/*
 * Runs an image search for the view model. It marks loading, builds and logs the query, logs
 * search analytics, copies the cached ids, then collects the repository's paged image results,
 * cached in viewModelScope, into a SearchResultCollector.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SearchByImageCoroutine(
    val viewModel: SearchProductsViewModel,
    val imageFile: File
) {
    suspend operator fun invoke() {
        val model = viewModel
        val repository = model.searchRepository
        // Launch image search with given file
        model.setLoading(true)

        val query = model.buildSearchQuery()

        AppLogger3.logger.log("searchProductsByImage - query: $query")

        // The term is built on the IO dispatcher; its result is not used.
        withContext(Dispatchers.IO) {
            SearchTerm(query.queryText.hashCode(), query.queryText)
        }

        val params = SearchParamsFactory.createSearchParams("image", null)

        // Analytics is logged only when the factory returns params.
        if (params != null) {
            Analytics.logSearch(params)
        }

        val cachedIds = repository.cacheStore.getCachedIds()
        // The collector gets its own copy of the cached ids; when nothing is cached it gets null.
        val savedIds = if (cachedIds != null) ArrayList(cachedIds) else null

        // collect suspends this call until the flow completes.
        repository
            .searchByImage(query, imageFile, ImageSearchOptions())
            .cachedIn(model.viewModelScope)
            .collect(SearchResultCollector(model, savedIds))
    }
}
