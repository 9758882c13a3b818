/*
 * Collects the items' flow into a LazyPagingCollector for them, switching to the given context
 * first unless it is EmptyCoroutineContext.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun <T : Any> LazyPagingItems<T>.collectPagingData(dispatcher: CoroutineContext) {
    if (dispatcher == EmptyCoroutineContext) {
        FlowUtils.collectWith(this.flow, LazyPagingCollector(this, null))
    } else {
        ContextRunner.withContext(dispatcher) { FlowUtils.collectWith(this@collectPagingData.flow, LazyPagingCollector(this@collectPagingData, null)) }
    }
}
