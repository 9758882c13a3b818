/*
 * Exposes the coroutine suspension marker as a static field for Java callers.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineSuspendedHolder {
    @JvmField
    val suspendedMarker: Any = COROUTINE_SUSPENDED
}
