package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.receiveMouseWheelEvents(logic: MouseWheelScrollingLogic) {
    try {
        // hand each received wheel event to the scrolling logic until the scope is no longer active
        while (coroutineContext.isActive) {
            val event = logic.e.receive()
            logic.a(
                logic.a,
                event,
                logic.d_3.toPx(6f),
                logic.d_3.toPx(1f)
            )
        }
    } finally {
        // Runs however the loop ends, on cancellation or a failed receive, so logic.g is always
        // reset to null.
        logic.g = null
    }
}
