/*
 * Continuation object for the suspend getScoredProducts. invokeSuspend stores the delivered result
 * and sets the sign bit of label. It then re-enters getScoredProducts with itself as the
 * continuation, 0 and two nulls.
 */
package unnamed

@CoroutineDebugInfo(
    c = "com.ralverex.popchillapp.data.repositories.HomeRepository",
    f = "HomeRepository.kt",
    l = 471,
    m = "getScoredProducts",
    v = 2
)
class HomeRepositoryScoredProductsContinuation(
    val repository: HomeRepository,
    completion: SuspendContinuation?
) : SuspendContinuation(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.getScoredProducts(0, this, null, null)
    }
}
