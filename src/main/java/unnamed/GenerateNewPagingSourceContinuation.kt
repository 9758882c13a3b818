/*
 * Carries the state of a suspended m2f.a call, with slots for the fetcher and pagingSource. On
 * resume it stores the result, sets label's sign bit and re-enters m2f.a, passing itself.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GenerateNewPagingSourceContinuation(
    val outerFetcher: m2f<Any, Any>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var fetcher: m2f<*, *>? = null
    var pagingSource: z5f<*, *>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return m2f.a(outerFetcher, null, this)
    }
}
