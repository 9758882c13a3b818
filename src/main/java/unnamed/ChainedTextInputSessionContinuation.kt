/*
 * Holds the resume state of a suspended textInputSession call. On resume it stores the result,
 * sets the sign bit of label and calls textInputSession on the owner again with itself.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Continuation state for [ChainedPlatformTextInputInterceptor.textInputSession].
 */
internal class ChainedTextInputSessionContinuation(
    private val owner: ChainedPlatformTextInputInterceptor,
    completion: ContinuationFrame,
) : ContinuationFrame(completion) {
    private var result: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit is ORed in, so the lower bits of label stay as they were.
        this.label = this.label or Integer.MIN_VALUE
        owner.textInputSession(null, null, this)
        return COROUTINE_SUSPENDED
    }
}
