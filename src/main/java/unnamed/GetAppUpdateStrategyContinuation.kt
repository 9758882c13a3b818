/*
 * Keeps the state of a suspended fetchAppVersion call. On resume it saves the result, sets label's
 * sign bit and calls repository.fetchAppVersion again, passing itself.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetAppUpdateStrategyContinuation(
    val repository: AppConfigRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.fetchAppVersion(this)
    }
}
