/*
 * Suspend handler that logs the query and obtains a product stream from the user repository on
 * BackgroundDispatcher, filtered by status, featured and pinned. It then collects that stream into
 * collector through MyProductsCollector.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class MyProductsFlowCollector(
    val repository: MyProductsViewModel,
    val status: String,
    val featured: Int?,
    val pinned: Int?
) : suspend (ValueCollector, Any) -> Unit {
    override suspend fun invoke(collector: ValueCollector, value: Any) {
        (value as Number).toInt()
        repository.userRepository.apply {
            AppLogger.log("getMyProducts - status:$status isFeatured:$featured isPinned:$pinned")
            val products = withContext(
                BackgroundDispatcher.INSTANCE,
                GetMyProductsStreamCoroutine(this@apply, status, featured, pinned)
            )
            // A FailedCollector rethrows its stored error instead of collecting.
            if (collector is FailedCollector) {
                throw collector.error
            }
            products.collect(MyProductsCollector(collector))
        }
    }
}
