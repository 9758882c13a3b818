/*
 * Runs a drag block under the slider's mutator mutex as user input, with isPressed true only while
 * the block runs, even when it throws.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun SliderValueState.drag(dragBlock: py5) {
    coroutineScope {
        isPressed.value = true
        try {
            mutatorMutex.mutateWith(dragListener, xvc.UserInput, block = dragBlock)
        } finally {
            isPressed.value = false
        }
    }
}
