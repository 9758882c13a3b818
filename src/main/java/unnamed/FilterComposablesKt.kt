/*
 * Supplies a host controller and a host state to composable content through composition locals,
 * and creates only those that an enclosing composition has not already provided. FilterHost checks
 * which locals are present, then either renders the content directly in a Box or hands off to a
 * provider. FilterContent creates both, along with a shared nullable state and a dismiss callback
 * that clears it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Provides both the host controller and the host state, then renders [content] through them.
 */
@Composable
fun FilterContent(modifier: Modifier, content: @Composable () -> Unit) {
    val state = remember { mutableStateOf<Any?>(null) }
    // Remembered so that the same lambda, which resets state to null, reaches both the controller
    // and the content across recompositions.
    val onDismiss = remember { { state.value = null } }
    val hostState = rememberHostState(HostDefaults.config)
    val controller = rememberHostController(onDismiss)
    CompositionLocalProvider(
        LocalHostController provides controller,
        LocalHostState provides hostState
    ) {
        FilterHostContent(modifier, state, content, hostState, onDismiss)
    }
}

/**
 * Renders [content], supplying only the host locals that are not already provided.
 */
@Composable
fun FilterHost(modifier: Modifier, content: @Composable () -> Unit) {
    val hasHostState = LocalHostState.current != null
    val hasHostController = LocalHostController.current != null
    if (hasHostState && hasHostController) {
        Box(modifier, propagateMinConstraints = true) {
            content()
        }
    } else if (hasHostState) {
        HostControllerProvider(modifier, content)
    } else if (hasHostController) {
        HostStateProvider(modifier, content)
    } else {
        FilterContent(modifier, content)
    }
}
