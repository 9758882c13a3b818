/*
 * Resumes repository.resetFcmAfterLogout. Each invokeSuspend stores the result, sets the sign bit
 * of label, and re-enters with this object as the continuation.
 */
package unnamed

internal class ResetFcmAfterLogoutContinuation(
    private val repository: AppRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.resetFcmAfterLogout(this)
    }
}
