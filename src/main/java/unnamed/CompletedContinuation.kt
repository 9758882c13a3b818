/*
 * Records a resumed result with an optional cancel handler, cancellation callback,
 * idempotent-resume token and cancellation cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class CompletedContinuation<R : Any?>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((Throwable, R, CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
