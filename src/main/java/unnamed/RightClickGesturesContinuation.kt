/*
 * Suspends until an event in which every change is a mouse press with the secondary button held,
 * then returns the first of those changes. Earlier events are skipped.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed

internal suspend fun AwaitPointerEventScope.awaitFirstRightClickDown(): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent()
    } while (
        !event.changes.all {
            it.changedToDown() && it.type == PointerType.Mouse &&
                event.buttons.isSecondaryPressed
        }
    )
    // Every change has already matched, so this returns the event's first change.
    return event.changes.first {
        it.changedToDown() && it.type == PointerType.Mouse &&
            event.buttons.isSecondaryPressed
    }
}
