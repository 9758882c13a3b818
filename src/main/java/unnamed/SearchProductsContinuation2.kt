/*
 * Builds a paging flow of search results for one query. It pairs a paging config with an adapter
 * over SearchProductsPagingFactory, which receives the repository, the query and onResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery

class SearchProductsContinuation2(
    val repository: SearchRepository,
    val query: SearchProductQuery,
    val onResult: (Int) -> Unit
) {
    operator fun invoke(completion: Any?): Any? {
        val config = PagingConfigs.create(completion, 12, true, 0, 58)
        val sourceFactory = SearchProductsPagingFactory(
            repository,
            query,
            onResult
        )
        // Each invoke builds a new PagingStream, so every call returns a separate flow.
        return PagingStream(
            SourceFactoryAdapter(sourceFactory, null),
            config
        ).flow
    }
}
