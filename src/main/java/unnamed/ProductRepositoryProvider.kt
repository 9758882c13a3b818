/*
 * Builds, on each invoke, a SourceFactory.Mapped that wraps the API client's source factory with a
 * ResponseConverter2 made from the repository, paging config and callbacks.
 */
package unnamed

class ProductRepositoryProvider(val repository: ParentComponent, val pagingConfig: Item2?, val callbacks: ButtonAwaitAction?) : LambdaBase(0), Function0<Any?> {

    override fun invoke(): Any? {
        val sourceFactory = repository.apiService.client.sourceFactory
        return SourceFactory.Mapped(sourceFactory, ResponseConverter2(repository, pagingConfig, callbacks))
    }

}
