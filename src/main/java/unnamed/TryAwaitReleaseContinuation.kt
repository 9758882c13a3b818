/*
 * A continuation that stores the resumed result, sets the sign bit of resumeState and then calls
 * PressScope.tryAwaitRelease again with itself.
 */
package unnamed

class TryAwaitReleaseContinuation(
    val pressScope: PressScope,
    completion: ContinuationBase?
) : ContinuationBase(completion) {
    var value: Any? = null
    var resumeState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        value = result
        resumeState = resumeState or Integer.MIN_VALUE
        return pressScope.tryAwaitRelease(this)
    }
}
