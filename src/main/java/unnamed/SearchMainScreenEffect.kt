/*
 * Calls b5f.g to set listState to the page index in pageIndexState, only when listState.l()
 * differs from that index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SearchMainScreenEffect(
    val listState: b5f,
    val pageIndexState: nvc
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.listState.l() != (pageIndexState.value as Number).toInt()) {
            b5f.g(this.listState, (pageIndexState.value as Number).toInt())
        }
    }
}
