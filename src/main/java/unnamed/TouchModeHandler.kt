/*
 * Pointer-input handler that waits for each pointer event in the Initial pass and reports a
 * touch-mode flag for it. The flag is true when ComposeUtils.isPointerEvent rejects the event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class TouchModeHandler(@JvmField val onTouchModeChanged: (Boolean) -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputContext.invoke() {
        awaitPointerEventScope {
            // 每個指標事件後回報觸控模式
            do {
                val event = awaitPointerEvent(EventPass.Initial)
                val inTouchMode = !ComposeUtils.isPointerEvent(event)
                // The callback fires on every event, even when the flag has not changed. The loop
                // never exits by itself and ends only when the coroutine is cancelled.
                onTouchModeChanged(inTouchMode)
            } while (true)
        }
    }
}
