/*
 * Turns tap gestures into press interactions. detectTapPress reports each press with its offset,
 * and the block emits a Press to the sink and records it in pressState. It then waits on provide()
 * and emits Cancel when that returned true, or Release otherwise, before clearing the state.
 * Emissions run in launches on scope, so the pointer handler does not suspend on the sink.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Custom pointer input handler for tap press interactions.
 */
class TextFieldTapHandler(
    private val scope: CoroutineScope,
    private val pressState: androidx.compose.runtime.MutableState<PressEvent.Press?>,
    private val onPress: InteractionSink?,
    private val focusState: androidx.compose.runtime.MutableState<Boolean>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val block: suspend PageProvider.(TextOffset) -> Unit = { offset ->
            val pressPos = offset.packedValue

            // End a press that is still pending, then emit the new press
            scope.launch {
                // A press still recorded from an earlier tap is released before the new one is
                // emitted.
                pressState.value?.let { oldPress ->
                    onPress?.emit(PressEvent.Release(oldPress))
                    pressState.value = null
                }
                val press = PressEvent.Press(pressPos)
                onPress?.emit(press)
                pressState.value = press
            }

            val wasCancelled = provide()

            // Emit cancel or release of the currently pressed interaction
            scope.launch {
                pressState.value?.let { currentPress ->
                    val release = if (wasCancelled) {
                        PressEvent.Cancel(currentPress)
                    } else {
                        PressEvent.Release(currentPress)
                    }
                    onPress?.emit(release)
                    pressState.value = null
                }
            }
        }

        // focusState is passed as a bound getter, so detectTapPress reads its current value rather
        // than a snapshot.
        coroutineScope {
            detectTapPress(
                this@invoke,
                focusState::value,
                block,
                PointerEventScopeWrapper(this@invoke),
            )
        }
    }
}
