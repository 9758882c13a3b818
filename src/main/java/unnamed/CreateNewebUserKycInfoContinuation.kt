/*
 * Holds the resume state for a suspending repository call and re-enters createNewebUserKycInfo
 * with itself when resumed.
 */
package unnamed

@DebugMetadata(c = "com.ralverex.popchillapp.data.repositories.AppRepository",
    f = "AppRepository.kt", l = [823], m = "createNewebUserKycInfo", v = 2)
class CreateNewebUserKycInfoContinuation(
    val repository: AppRepository,
    continuation: CoroutineContinuation?
): CoroutineContinuation(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit of label is forced on before each re-entry, while its lower bits stay
        // unchanged.
        label = label or Int.MIN_VALUE
        return repository.createNewebUserKycInfo(this)
    }
}
