/*
 * Continuation state for the suspending forceFlush of a OneSignalOpenTelemetryBase. Each resume
 * stores the result, sets the sign bit of label and calls forceFlush$suspendImpl again with this
 * object.
 */
package unnamed

import com.onesignal.otel.OneSignalOpenTelemetryBase
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes the suspended forceFlush of a [OneSignalOpenTelemetryBase]. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class OpenTelemetryFlushContinuation(
    val owner: OneSignalOpenTelemetryBase,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return OneSignalOpenTelemetryBase.`forceFlush$suspendImpl`(owner, this)
    }
}
