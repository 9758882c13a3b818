/*
 * Captures a slider's arguments so that calling the object inside composition draws ValueSlider
 * with exactly these values, letting the whole call be passed around as one composable block.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableInvokeLambda(
    val size: Float,
    val onValueChange: (Float) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: ThemeColors2,
    val shape: Modifier3,
    val leadingContent: di3,
    val trailingContent: di3,
    val contentPadding: y73
) {
    @Composable
    operator fun invoke() {
        ValueSlider(size, onValueChange, modifier, enabled, colors, shape, leadingContent, trailingContent, contentPadding)
    }

}
