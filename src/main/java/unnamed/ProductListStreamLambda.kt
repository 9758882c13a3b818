/*
 * Each call builds a new paging source for query from the repository and collector, wraps it with
 * a fixed config in m2f, and returns that pager's e field.
 */
package unnamed

/**
 * Builds the paged product list flow for [query].
 */
class ProductListStreamLambda(
    val repository: HomeRepository,
    val query: String,
    val collector: ConfigCache
) {

    fun invokeSuspend(result: Any?): Any? {
        val config = ViewSpecFactory.createSpec(result, 10, false, 10, 50)

        val pagingSource = ProductListPagingSourceFactory(repository, query, collector)

        // The null passed next to the paging source goes into n3f as shown; the stream result is
        // read from pager.e.
        val pager = m2f(n3f(pagingSource, null), config)

        return pager.e
    }
}
