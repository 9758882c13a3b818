/*
 * Continuation for runIfNeeded: on resume it stores the result, sets the label's sign bit with
 * Int.MIN_VALUE and re-enters runIfNeeded with itself.
 */
package unnamed

class RunIfNeededContinuation(private val runOnce: RunOnce, continuation: CoroutineContinuation<Any?>?) : CoroutineContinuation<Any?>(continuation) {
    var owner: RunOnce? = null
    var state: Mutex? = null
    var result:Any? = null

    var label: Int = 0
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value;
        this.label = this.label or Int.MIN_VALUE
        return runOnce.runIfNeeded(this)
    }
}
