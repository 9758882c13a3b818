package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object GestureAwaiter {

    // Suspends until no pointer of the current event is pressed any more
    suspend fun GestureScope.waitForPointerRelease(pass: PointerEventPass) {
        // Returns at once when no pointer in the current event is pressed.
        var event = currentEvent
        while (event.pointers.any { it.pressed }) {
            event = awaitPointerEvent(pass)
        }
    }

    // Runs block once per gesture, waiting for all pointers to be released in between
    suspend fun PointerEventScope.awaitEachGesture(block: suspend GestureScope.() -> Unit) {
        val currentCoroutineContext = coroutineContext
        awaitPointerEventScope {
            while (ThreadContextUtils.isActive(currentCoroutineContext)) {
                try {
                    block()
                    // Waiting for a full release keeps one gesture from spilling into the next
                    // block call.
                    waitForPointerRelease(PointerEventPass.Final)
                } catch (exception: CancellationException) {
                    // While still active, a cancelled block waits for release and starts the next
                    // gesture; otherwise the cancellation is rethrown.
                    if (ThreadContextUtils.isActive(currentCoroutineContext)) {
                        val pass = PointerEventPass.Final
                        waitForPointerRelease(pass)
                    } else {
                        throw exception
                    }
                }
            }
        }
    }

}
