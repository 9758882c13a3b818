/*
 * Continuation state for the suspending OtelLoggingHelper.logToOtel. Its fields keep that method's
 * values between suspensions, and resuming re-enters the method with this object.
 */
package unnamed

class LogToOtelContinuation(
    @JvmField val outer: OtelLoggingHelper,
    fc: ContinuationImpl?
) : ContinuationImpl(fc) {
    @JvmField
    var tag: String? = null

    @JvmField
    var event: LogRecordData? = null

    @JvmField
    var attributes: LogAttributes? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(d: Any?): Any? {
        this.result = d
        // Setting the sign bit marks the call as a resume, so logToOtel continues from its saved
        // label instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return outer.logToOtel(null, null, null, null, null, null, this)
    }
}
