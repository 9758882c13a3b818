/*
 * Captures the arguments for a Backdrop call so the composable can later be emitted by invoking
 * this object with no parameters.
 */
package unnamed

import androidx.compose.runtime.Composable

class BackdropContent(
    val onDismiss: () -> Unit,
    val isOpen: Boolean,
    options: BackdropOptions?,
    val textStyle: BackdropTextStyle,
    val border: BackdropBorder,
    val bounds: BackdropShape,
    val content: BackdropBody,
    changed: Int
) {
    /**
     * Must be called from a composable context because it emits Backdrop.
     */
    @Composable
    operator fun invoke() {
        Backdrop(
            onDismiss,
            isOpen,
            null,
            textStyle,
            border,
            bounds,
            content,
        )
    }
}
