/*
 * Resumes repository.cacheAccountData. Each invokeSuspend keeps the incoming result, sets the sign
 * bit of resumeFlags, and re-enters cacheAccountData with a null first argument and this object as
 * the continuation.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account

internal class CacheAccountDataContinuation(
    private val repository: AppRepository,
    completion1: ContinuationImpl?
) : ContinuationImpl(completion1) {
    var cacheData: RunOnceState? = null
    var repositoryCopy: AppRepository? = null
    var account: Account? = null
    var label = 0
    var result: Any? = null
    var resumeFlags = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return repository.cacheAccountData(null, this)
    }
}
