/*
 * Appends a pointer-input modifier, keyed on one value, to a Modifier chain. Both extensions build
 * PointerInputModifierImpl with the second and third keys null. The legacy one first wraps a
 * suspend lambda in PointerInputFunctionWrapper, so the handler compares by the wrapped function.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object PointerInputModifiers {
    // Pointer event that carries no changes.
    val EmptyModifier = PointerEventData(emptyList(), null)

    inline fun Modifier.pointerInput(
        key1: Any?,
        noinline pointerInputHandler: PointerInputEventHandler
    ): Modifier {
        return this.then(
            PointerInputModifierImpl(
                key1,
                null,
                null,
                pointerInputHandler
            )
        )
    }

    @Deprecated("")
    inline fun Modifier.pointerInputLegacy(
        key1: Any?,
        noinline pointerInputHandler: suspend PointerInputScope.() -> Unit
    ): Modifier {
        return this.then(
            PointerInputModifierImpl(
                key1,
                null,
                null,
                PointerInputFunctionWrapper(pointerInputHandler)
            )
        )
    }
}
