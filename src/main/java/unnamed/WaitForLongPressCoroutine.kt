/*
 * Pointer loop that decides how a press that is waiting for a long press ends. It writes the
 * outcome to resultHolder and returns. Each round reads one event on the given pass and then one
 * on the Final pass, until one of the rules below matches.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

class WaitForLongPressCoroutine(
    val pass: PointerEventPass,
    val resultHolder: Ref.ObjectRef<cpb>
) {
    suspend fun AwaitPointerEventScope.invoke() {
        do {
            val event = awaitPointerEvent(pass)
            // When every change has gone up, the press is over, and the first change is passed to
            // cpb.b.
            if (event.changes.none { !it.changedToUp() }) {
                val pointer = event.changes[0]
                resultHolder.element = cpb.b(
                    pointer
                )
                return
            }

            // 2 is the deep press classification
            if (event.classification == 2) {
                resultHolder.element = cpb.c.a
                return
            }

            val iterator = event.changes.iterator()

            while (iterator.hasNext()) {
                val pointer = iterator.next()
                // A consumed change, or one outside the bounds plus extendedTouchPadding, ends the
                // wait with cpb.a.a.
                if (pointer.isConsumed || pointer.isOutOfBounds(size, extendedTouchPadding)) {
                    resultHolder.element = cpb.a.a
                    return
                }
            }

            // Checking the Final pass lets later handlers claim the gesture; any consumption there
            // also ends the wait with cpb.a.a.
            if (awaitPointerEvent(PointerEventPass.Final)
                .changes.any { it.isConsumed }
            ) {
                resultHolder.element = cpb.a.a
                return
            }
        } while (true)
    }
}
