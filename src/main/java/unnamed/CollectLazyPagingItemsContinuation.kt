/*
 * Collects the paging data of these items and switches to the given coroutine context only when
 * that context is not empty.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

suspend fun LazyPagingItems<Any>.collectPagingDataIn(context: CoroutineContext) {
    if (context == EmptyCoroutineContext) {
        collectPagingData()
        return
    }
    withContext(context) {
        this@collectPagingDataIn.collectPagingData()
    }
}
