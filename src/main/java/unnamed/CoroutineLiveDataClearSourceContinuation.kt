/*
 * Resumes a suspended clearSource call on liveData by storing the incoming result, setting label's
 * sign bit, and calling clearSource again with itself.
 */
package unnamed

internal class CoroutineLiveDataClearSourceContinuation(
    private val liveData: Producer<Any>,
    completion: CoroutineContinuation
) : CoroutineContinuation(completion) {
    
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return liveData.clearSource(this)
    }
}
