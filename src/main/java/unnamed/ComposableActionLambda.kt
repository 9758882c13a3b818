/*
 * Stores the arguments for ActionControls.Content so the call can be made later as a composable
 * function, passing every stored value through in declaration order.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableActionLambda(
    private val enabled: Boolean,
    private val onAction: (() -> Unit)?,
    private val visible: Boolean,
    private val loading: Boolean,
    private val expanded: Boolean,
    private val dismissible: Boolean,
    private val label: String,
    private val config: ComponentColors,
    private val colors: ComposableBlock,
) {
    @Composable
    operator fun invoke() {
        ActionControls.Content(
            enabled,
            onAction,
            visible,
            loading,
            expanded,
            dismissible,
            label,
            config,
            colors
        )
    }
}
