/*
 * Coroutine body that builds the paging flow for a filtered product list. create copies the
 * captured repository, list id, query and filter into a fresh instance bound to a new completion,
 * and invoke runs that copy at once. invokeSuspend never suspends; it returns a Pager flow whose
 * source factory is built from the same four values.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery

@DebugMetadata(
    c = "com.ralverex.popchillapp.data.repositories.ProductListRepository\$getFilterProductListStream\$2",
    f = "ProductListRepository.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
class FilterProductListContinuation(
    val repository: ProductListRepository,
    val listId: Long,
    val query: String,
    val filterQuery: SearchProductQuery,
    continuation: Continuation<in FilterProductListContinuation>
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FilterProductListContinuation(
            repository,
            listId,
            query,
            filterQuery,
            completion as Continuation<in FilterProductListContinuation>
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FilterProductListContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val pagingConfig = ViewSpecFactory.createSpec(result, 12, false, 0, 58)
        val sourceFactory = FilterProductSourceFactory(repository, listId, query, filterQuery)
        // The factory is wrapped in SourceFactoryAdapter, with a null second argument, before
        // Pager receives it; the value returned is the pager's flow itself, not any collected
        // items.
        return Pager(SourceFactoryAdapter(sourceFactory, null), pagingConfig).flow
    }
}
