/*
 * Suspend lambda that marks each SearchResultProduct saved when its productNo is in savedIds.
 * invoke builds a fresh instance carrying the product through create, then runs invokeSuspend on
 * it.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct

class SavedIdsUpdater(
    val savedIds: MutableList<Long>?,
    completion: SuspendContinuation<in SavedIdsUpdater>?
) : SuspendLambdaBase(2, completion), Function2<SearchResultProduct, SuspendContinuation<Unit>, Any?> {
    var product: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val productResult = product as SearchResultProduct
        ResultChecks.throwOnFailure(result)
        val isWished = savedIds?.contains(productResult.productNo) ?: false
        if (isWished && savedIds != null) {
            // Removing the matched id means a later product with the same number is marked unsaved
            // unless the list holds that id more than once; a null list marks every product
            // unsaved.
            savedIds.remove(productResult.productNo)
        }
        productResult.setSaved(isWished)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: SuspendContinuation<*>): SuspendContinuation<Unit> {
        val scope = SavedIdsUpdater(savedIds, completion as SuspendContinuation<in SavedIdsUpdater>)
        scope.product = value
        return scope as SuspendContinuation<Unit>
    }

    override fun invoke(p1: SearchResultProduct, p2: SuspendContinuation<Unit>): Any? {
        return (create(p1, p2) as SavedIdsUpdater).invokeSuspend(Unit)
    }
}
