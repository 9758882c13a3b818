/*
 * Stores the spilled locals and the resume value for SessionManager.onScrollCaptureImageRequest,
 * which receives this object each time it resumes.
 */
package unnamed

/**
 * Continuation that keeps the state of [SessionManager.onScrollCaptureImageRequest] between suspensions.
 */
class ScrollCaptureContinuation(
    @JvmField val owner: SessionManager,
    completion: ContinuationBase
) : ContinuationBase(completion) {
    @JvmField
    var spilledValue: Any? = null

    @JvmField
    var clockSource: ClockSource? = null

    @JvmField
    var firstSpilledInt: Int = 0

    @JvmField
    var secondSpilledInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label, then re-enters the function with this object and null for
        // its other two arguments.
        label = label or Int.MIN_VALUE
        return SessionManager.onScrollCaptureImageRequest(owner, null, null, this)
    }
}
