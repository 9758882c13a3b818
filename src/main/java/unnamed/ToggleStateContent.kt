package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableContentHost

/**
 * Reading active.value here recomposes this host whenever the toggle flips.
 */
@Composable
internal fun ToggleStateContent(toggleState: NodeState.ChildEntry, content: @Composable () -> Unit) {
    // Keeps the content's slots while inactive so they can be reused when it becomes active again.
    ReusableContentHost(toggleState.active.value) {
        content()
    }
}
